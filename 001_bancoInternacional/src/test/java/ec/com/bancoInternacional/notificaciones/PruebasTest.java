/*
 * Runs the Pruebas program in-process and captures everything printed, both its own lines and the
 * service's. It hands Pruebas the endpoint through the notifica.endpoint system property. One test
 * sends a prepared file as the email body and checks the service's printout and the reply line.
 * The other points at a closed port and expects only the connection message.
 */
package ec.com.bancoInternacional.notificaciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import stubs.ServidorNotificacion;

public class PruebasTest {

    /** Runs Pruebas against the endpoint and answers what it and the service printed. */
    private static String ejecutar(String endpoint) {
        PrintStream salida = System.out;
        ByteArrayOutputStream capturado = new ByteArrayOutputStream();
        System.setOut(new PrintStream(capturado, true));
        // The property and System.out are both reset in finally, so a failing run leaves neither
        // behind for later tests.
        System.setProperty("notifica.endpoint", endpoint);
        try {
            Pruebas.main(new String[0]);
        } finally {
            System.clearProperty("notifica.endpoint");
            System.setOut(salida);
        }
        return capturado.toString();
    }

    @Test
    public void enviaElArchivoComoCuerpoDelEmail() throws Exception {
        HttpServer servidor = ServidorNotificacion.iniciar(0);
        File archivo = new File("C:\\temp\\TXTINP__RESP0104.txt");
        // The file is written before the run because its text is what the test then expects as the
        // email body. The < and & check that the text arrives unchanged.
        Files.write(archivo.toPath(), "linea uno\nlinea <dos> & tres\n".getBytes(StandardCharsets.UTF_8));
        try {
            String salida = ejecutar("http://localhost:" + servidor.getAddress().getPort() + ServidorNotificacion.RUTA);
            assertTrue(salida, salida.contains("Email de remitente@correo.example para destinatario@correo.example\n"));
            assertTrue(salida, salida.contains("asunto: Prueba\n"));
            assertTrue(salida, salida.contains("cuerpo:\nlinea uno\nlinea <dos> & tres\n"));
            // endsWith is used because the reply line is the last thing printed.
            assertTrue(salida, salida.endsWith("returnValue:0; mensaje:Email 'Prueba' entregado a destinatario@correo.example con 0 anexos;\n"));
        } finally {
            // The file is deleted and the server stopped even when an assertion fails.
            archivo.delete();
            servidor.stop(0);
        }
    }

    @Test
    public void sinServicioInformaElProblemaDeConexion() throws Exception {
        HttpServer servidor = ServidorNotificacion.iniciar(0);
        String endpoint = "http://localhost:" + servidor.getAddress().getPort() + ServidorNotificacion.RUTA;
        // The server is started only to obtain a port and is stopped at once, so the run meets a
        // refused connection.
        servidor.stop(0);

        String salida = ejecutar(endpoint);
        // The whole output is the connection message alone; no reply line is printed.
        assertEquals("Problema de Conexion con el Servicio de Notificaciones\n", salida);
        assertFalse(salida.contains("returnValue"));
    }
}
