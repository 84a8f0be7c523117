/*
 * Stand-in for the bank's notification service (the server behind .../notifica/services/Notificacion),
 * which can't be had here: a small SOAP 1.1 server on this machine's loopback that prints what it
 * would deliver and answers NotificaOut from the request.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServidorNotificacion {

    public static final String RUTA = "/notifica/services/Notificacion";
    private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final String NS = "http://notifica.bancoInternacional.com.ec";

    /** Starts the service on loopback; port 0 takes a free one. */
    public static HttpServer iniciar(int puerto) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        servidor.createContext(RUTA, ServidorNotificacion::atender);
        servidor.start();
        return servidor;
    }

    public static void main(String[] args) throws IOException {
        HttpServer servidor = iniciar(args.length > 0 ? Integer.parseInt(args[0]) : 9081);
        System.out.println("Servicio de notificaciones en http://localhost:" + servidor.getAddress().getPort() + RUTA);
    }

    private static void atender(HttpExchange intercambio) throws IOException {
        int estado = 200;
        String cuerpo;
        try {
            DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
            fabrica.setNamespaceAware(true);
            Node body = fabrica.newDocumentBuilder().parse(intercambio.getRequestBody()).getElementsByTagNameNS(SOAP, "Body").item(0);
            Element peticion = body == null ? null : hijo((Element) body, null);
            String nombre = peticion == null ? "" : peticion.getLocalName();
            if (nombre.equals("NotificaEmailInp")) {
                cuerpo = email(peticion);
            } else if (nombre.equals("NotificaSmsInp")) {
                cuerpo = sms(peticion);
            } else {
                throw new IllegalArgumentException("Operacion desconocida: " + nombre);
            }
        } catch (Exception e) {
            estado = 500;
            cuerpo = "<soapenv:Fault><faultcode>soapenv:Client</faultcode><faultstring>" + escapar(String.valueOf(e.getMessage())) + "</faultstring></soapenv:Fault>";
        }
        byte[] respuesta = ("<soapenv:Envelope xmlns:soapenv=\"" + SOAP + "\"><soapenv:Body>" + cuerpo + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        intercambio.sendResponseHeaders(estado, respuesta.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(respuesta);
        }
    }

    private static String email(Element peticion) {
        String to = texto(peticion, "to");
        if (to.isEmpty()) {
            return notificaOut(1, "Falta el campo to");
        }
        StringBuilder email = new StringBuilder("Email de " + texto(peticion, "from") + " para " + to + "\n")
                .append("cc: ").append(texto(peticion, "cc")).append("\nbcc: ").append(texto(peticion, "bcc"))
                .append("\nasunto: ").append(texto(peticion, "asunto")).append("\nhtml: ").append(texto(peticion, "esHtml"))
                .append("\ncuerpo:\n").append(texto(peticion, "cuerpo"));
        int anexos = 0;
        Element lista = hijo(peticion, "anexos");
        for (Element anexo = hijo(lista, "Anexo"); anexo != null; anexo = siguiente(anexo, "Anexo")) {
            byte[] contenido = Base64.getMimeDecoder().decode(texto(anexo, "contenido"));
            email.append("\nanexo: ").append(texto(anexo, "nombre")).append(" (").append(contenido.length).append(" bytes)");
            anexos++;
        }
        System.out.println(email);
        return notificaOut(0, "Email '" + texto(peticion, "asunto") + "' entregado a " + to + " con " + anexos + " anexos");
    }

    private static String sms(Element peticion) {
        String telefono = texto(peticion, "telefono");
        if (telefono.isEmpty()) {
            return notificaOut(1, "Falta el campo telefono");
        }
        System.out.println("SMS para " + telefono + " (operadora " + texto(peticion, "codOpe") + "): " + texto(peticion, "mensaje"));
        return notificaOut(0, "SMS entregado a " + telefono);
    }

    private static String notificaOut(int returnValue, String mensaje) {
        return "<ns1:NotificaOut xmlns:ns1=\"" + NS + "\"><returnValue>" + returnValue + "</returnValue><mensaje>" + escapar(mensaje) + "</mensaje></ns1:NotificaOut>";
    }

    /** The first child element of that local name (any, when null), whatever its namespace. */
    private static Element hijo(Element padre, String nombre) {
        return padre == null ? null : siguienteDesde(padre.getFirstChild(), nombre);
    }

    private static Element siguiente(Element elemento, String nombre) {
        return siguienteDesde(elemento.getNextSibling(), nombre);
    }

    private static Element siguienteDesde(Node nodo, String nombre) {
        for (; nodo != null; nodo = nodo.getNextSibling()) {
            if (nodo instanceof Element && (nombre == null || nombre.equals(nodo.getLocalName()))) {
                return (Element) nodo;
            }
        }
        return null;
    }

    private static String texto(Element padre, String nombre) {
        Element elemento = hijo(padre, nombre);
        return elemento == null ? "" : elemento.getTextContent();
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
