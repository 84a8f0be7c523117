/*
 * Command-line check that sends one email through NotificacionProxy. It sets the endpoint from the
 * notifica.endpoint system property or a fixed default, fills sender, recipient, an empty copy
 * field and the subject, and reads a local text file into the body. It then calls notificaEmail
 * and prints the returned code and message.
 */
package ec.com.bancoInternacional.notificaciones;

import ec.com.bancoInternacional.notifica.NotificaEmailInp;
import ec.com.bancoInternacional.notifica.NotificaOut;
import ec.com.bancoInternacional.notifica.NotificacionProxy;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class Pruebas {

    public static void main(String[] args) {
        NotificacionProxy proxy = new NotificacionProxy();
        String prueba = "";
        NotificaOut notificaOut = null;
        File archivo = new File("C:\\temp\\TXTINP__RESP0104.txt");
        String linea = "";

        // The constructor has already created the stub, so setEndpoint rewrites that stub's
        // address directly.
        proxy.setEndpoint(System.getProperty("notifica.endpoint", "http://203.0.113.25:9081/notifica/services/Notificacion"));

        NotificaEmailInp notificaEmailInp = new NotificaEmailInp();

        notificaEmailInp.setFrom("remitente@correo.example");
        notificaEmailInp.setTo("destinatario@correo.example");
        notificaEmailInp.setCc("");
        notificaEmailInp.setAsunto("Prueba");

        try (BufferedReader entrada = new BufferedReader(new FileReader(archivo))) {
            // Each line gets a newline appended, keeping the file's line breaks; if reading fails,
            // the trace is printed and the email is still sent with whatever was read, possibly
            // empty.
            while (entrada.ready()) {
                linea = entrada.readLine() + "\n";
                prueba += linea;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        notificaEmailInp.setCuerpo(prueba);

        try {
            notificaOut = proxy.notificaEmail(notificaEmailInp);
        } catch (Exception ex) {
            System.out.println("Problema de Conexion con el Servicio de Notificaciones");
            ex.printStackTrace();
        }

        // notificaOut stays null when the call threw, so only the error output appears then.
        if (notificaOut != null) {
            System.out.println("returnValue:" + notificaOut.getReturnValue() + "; mensaje:" + notificaOut.getMensaje() + ";");
        }
    }
}
