/*
 * Exercises this module's proxy against an in-process HTTP server that prints each request it
 * receives to System.out. The first test sends an email with two attachments and an SMS through
 * one proxy, then checks both replies and the printout. The second covers a stub with no endpoint
 * and an endpoint whose port is closed. The third binds a locator under a naming name: the proxy
 * uses it when bound and builds a fresh locator once naming is turned off.
 */
package ec.com.bancoInternacional.notifica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.Collections;

import javax.naming.InitialContext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ServidorNotificacion;

/**
 * 002's proxy: its calls over SOAP/HTTP to the stand-in service, and its naming lookup.
 */
public class NotificacionProxyTest {

    /**
     * Naming name where the proxy finds a container locator; the third test binds one here and
     * unbinds it at the end.
     */
    private static final String NOMBRE = "java:comp/env/service/NotificacionService";
    private static HttpServer servidor;
    private static String endpoint;

    @BeforeClass
    public static void iniciar() throws Exception {
        servidor = ServidorNotificacion.iniciar(0);
        endpoint = "http://localhost:" + servidor.getAddress().getPort() + ServidorNotificacion.RUTA;
    }

    @AfterClass
    public static void detener() {
        servidor.stop(0);
    }

    /**
     * Builds an attachment from a zero-filled array of the given size; only the length shows in
     * the service's printout.
     */
    private static Anexo anexo(String nombre, int bytes) {
        Anexo anexo = new Anexo();
        anexo.setNombre(nombre);
        anexo.setContenido(new byte[bytes]);
        return anexo;
    }

    @Test
    public void enviaEmailConAnexosYSms() throws Exception {
        NotificaEmailInp email = new NotificaEmailInp();
        email.setTo("cliente@correo.example");
        email.setCc("oficial@correo.example");
        email.setAsunto("Estado de cuenta");
        // The markup and & in the body check that it reaches the service unchanged.
        email.setCuerpo("<b>Adjunto</b> & saludos");
        email.setEsHtml(true);
        // With two attachments the reply counts "2 anexos", and the printout lists them in array
        // order with their sizes, 1000 and 7.
        email.setAnexos(new Anexo[] {anexo("estado.pdf", 1000), anexo("detalle.csv", 7)});
        NotificaSmsInp sms = new NotificaSmsInp();
        sms.setTelefono("0991234567");
        sms.setMensaje("Clave 1234");
        sms.setCodOpe("CLA");

        PrintStream salida = System.out;
        ByteArrayOutputStream capturado = new ByteArrayOutputStream();
        System.setOut(new PrintStream(capturado, true));
        NotificaOut outEmail;
        NotificaOut outSms;
        try {
            // One proxy serves both calls after a single setEndpoint.
            NotificacionProxy proxy = new NotificacionProxy();
            proxy.setEndpoint(endpoint);
            outEmail = proxy.notificaEmail(email);
            outSms = proxy.notificaSms(sms);
        } finally {
            System.setOut(salida);
        }
        assertEquals(0, outEmail.getReturnValue());
        assertEquals("Email 'Estado de cuenta' entregado a cliente@correo.example con 2 anexos", outEmail.getMensaje());
        assertEquals("SMS entregado a 0991234567", outSms.getMensaje());
        String recibido = capturado.toString();
        assertTrue(recibido, recibido.contains("cc: oficial@correo.example\n"));
        assertTrue(recibido, recibido.contains("html: true\ncuerpo:\n<b>Adjunto</b> & saludos\n"));
        assertTrue(recibido, recibido.contains("anexo: estado.pdf (1000 bytes)\nanexo: detalle.csv (7 bytes)"));
        assertTrue(recibido, recibido.contains("SMS para 0991234567 (operadora CLA): Clave 1234"));
    }

    @Test
    public void sinEndpointOSinServicioFallaConRemoteException() throws Exception {
        try {
            // With a null endpoint the call fails at once with NoEndPointException, before any
            // connection is tried.
            new NotificacionSoapBindingStub(null, null).notificaSms(new NotificaSmsInp());
            fail("llamada sin endpoint");
        } catch (NoEndPointException esperado) {
        }
        // Started only to learn a port, then stopped, so the endpoint points at a port that
        // refuses connections.
        HttpServer caido = ServidorNotificacion.iniciar(0);
        NotificacionProxy proxy = new NotificacionProxy();
        proxy.setEndpoint("http://localhost:" + caido.getAddress().getPort() + ServidorNotificacion.RUTA);
        caido.stop(0);
        try {
            proxy.notificaSms(new NotificaSmsInp());
            fail("servicio caido sin error");
        } catch (RemoteException esperado) {
            // The refused connection reaches the caller as a RemoteException whose message carries
            // the socket error text.
            assertTrue(esperado.getMessage(), esperado.getMessage().contains("Connection refused"));
        }
    }

    @Test
    public void usaElServicioDelContenedorYSinElElLocalizador() throws Exception {
        // Nothing is bound yet, so the proxy reports the default locator address.
        assertEquals(new NotificacionServiceLocator().getNotificacionAddress(), new NotificacionProxy().getEndpoint());

        ServiceContext contexto = new ServiceContext();
        // The override is keyed by the port name Notificacion.
        contexto.setOverriddingEndpointURIs(Collections.singletonMap("Notificacion", endpoint));
        NotificacionServiceLocator delContenedor = new NotificacionServiceLocator(contexto);
        // The prefix shows in the stub's port name as contenedor/Notificacion, which tells this
        // locator's stubs apart.
        delContenedor.setPortNamePrefix("contenedor");
        InitialContext naming = new InitialContext();
        naming.bind(NOMBRE, delContenedor);
        try {
            NotificacionProxy proxy = new NotificacionProxy();
            // A proxy created after the bind reads its endpoint from the bound locator.
            assertEquals(endpoint, proxy.getEndpoint());
            Stub stub = (Stub) proxy.getNotificacion();
            assertEquals("contenedor/Notificacion", stub.getPortName());

            // Without naming the stub comes from a new locator, at the endpoint already stored.
            proxy.useJNDI(false);
            Stub otro = (Stub) proxy.getNotificacion();
            // A new stub instance, whose port name has no prefix.
            assertNotSame(stub, otro);
            assertEquals("Notificacion", otro.getPortName());
            assertEquals(endpoint, otro._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY));
        } finally {
            // Unbound in finally so the name does not reach other tests.
            naming.unbind(NOMBRE);
        }
    }
}
