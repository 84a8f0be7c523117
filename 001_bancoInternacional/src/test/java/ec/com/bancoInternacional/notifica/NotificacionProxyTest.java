/*
 * Drives the Axis client end to end against an in-process HTTP server that prints each request it
 * receives to System.out. The server is started once for the class with port 0, and the real port
 * is read back into the endpoint. The first test captures that printout and checks it together
 * with the replies. The others check the proxy's default address and which ports and interfaces
 * the locator accepts.
 */
package ec.com.bancoInternacional.notifica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ServidorNotificacion;

/**
 * 001's own Axis client: proxy, locator and stub against the stand-in service.
 */
public class NotificacionProxyTest {

    private static HttpServer servidor;
    private static String endpoint;

    @BeforeClass
    public static void iniciar() throws Exception {
        servidor = ServidorNotificacion.iniciar(0);
        // The URL uses the port actually bound, because the server was asked for port 0.
        endpoint = "http://localhost:" + servidor.getAddress().getPort() + ServidorNotificacion.RUTA;
    }

    @AfterClass
    public static void detener() {
        servidor.stop(0);
    }

    @Test
    public void enviaEmailConAnexosYSms() throws Exception {
        NotificaEmailInp email = new NotificaEmailInp();
        email.setTo("cliente@correo.example");
        email.setBcc("auditoria@correo.example");
        email.setAsunto("Estado de cuenta");
        email.setCuerpo("<p>Adjunto</p>");
        email.setEsHtml(true);
        Anexo anexo = new Anexo();
        anexo.setNombre("estado.pdf");
        anexo.setContenido(new byte[] {1, 2, 3, 4, 5});
        // One attachment of five bytes, so the service answers "1 anexos" and prints "(5 bytes)".
        email.setAnexos(new Anexo[] {anexo});
        NotificaSmsInp sms = new NotificaSmsInp();
        sms.setTelefono("0991234567");
        sms.setMensaje("Clave temporal 1234");
        sms.setCodOpe("CLA");

        // The service runs in this JVM and prints to System.out, so output goes to a buffer during
        // the calls. It is restored in finally even when a call throws.
        PrintStream salida = System.out;
        ByteArrayOutputStream capturado = new ByteArrayOutputStream();
        System.setOut(new PrintStream(capturado, true));
        NotificaOut outEmail;
        NotificaOut outSms;
        try {
            // The email uses the constructor that takes the endpoint, and the SMS uses the
            // no-argument constructor plus setEndpoint, so both ways of setting the address are
            // exercised.
            outEmail = new NotificacionProxy(endpoint).notificaEmail(email);
            NotificacionProxy proxy = new NotificacionProxy();
            proxy.setEndpoint(endpoint);
            outSms = proxy.notificaSms(sms);
        } finally {
            System.setOut(salida);
        }
        assertEquals(0, outEmail.getReturnValue());
        assertEquals("Email 'Estado de cuenta' entregado a cliente@correo.example con 1 anexos", outEmail.getMensaje());
        assertEquals("SMS entregado a 0991234567", outSms.getMensaje());
        String recibido = capturado.toString();
        // These checks read the service's printout, not the reply: bcc and the HTML flag reached
        // it, and the attachment line follows right after the body.
        assertTrue(recibido, recibido.contains("bcc: auditoria@correo.example\n"));
        assertTrue(recibido, recibido.contains("html: true\n"));
        assertTrue(recibido, recibido.contains("cuerpo:\n<p>Adjunto</p>\nanexo: estado.pdf (5 bytes)"));
        assertTrue(recibido, recibido.contains("SMS para 0991234567 (operadora CLA): Clave temporal 1234"));
    }

    @Test
    public void sinEndpointInformaLaDireccionDelLocalizador() {
        // With no endpoint set, the proxy reports the same address as a new locator.
        assertEquals(new NotificacionServiceLocator().getNotificacionAddress(), new NotificacionProxy().getEndpoint());
    }

    @Test
    public void elLocalizadorRechazaPuertosEInterfacesDesconocidos() throws Exception {
        NotificacionServiceLocator locator = new NotificacionServiceLocator();
        try {
            // The port name Otro is rejected with ServiceException.
            locator.setEndpointAddress("Otro", endpoint);
            fail("puerto desconocido aceptado");
        } catch (ServiceException esperado) {
        }
        try {
            // Runnable, an interface other than Notificacion, is rejected by getPort as well.
            locator.getPort(Runnable.class);
            fail("interfaz ajena aceptada");
        } catch (ServiceException esperado) {
        }
        locator.setEndpointAddress("Notificacion", endpoint);
        // Asked with another port QName but the Notificacion interface, the locator still returns
        // a stub. That stub carries the requested port name and the address set just above.
        org.apache.axis.client.Stub stub = (org.apache.axis.client.Stub) locator.getPort(new QName("Otro"), Notificacion.class);
        assertEquals(new QName("Otro"), stub.getPortName());
        assertEquals(endpoint, stub._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY));
    }
}
