package ec.com.bancoInternacional.notifica;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Interfaz de Servicio Web de Notifica.
 *
 */
public interface Notificacion extends Remote {

    /**
     * Envía un SMS.
     *
     * @param notificaSms datos para notificación por SMS y con los datos del SMS
     * a enviar.
     * @return datos de respuesta: valor de retorno y mensaje.
     * @throws java.rmi.RemoteException
     */
    public ec.com.bancoInternacional.notifica.NotificaOut notificaSms(ec.com.bancoInternacional.notifica.NotificaSmsInp notificaSms) throws RemoteException;

    /**
     * Envía un email.
     *
     * @param notificaEmail datos para notificación por email y con los datos
     * del correo electrónico a enviar.
     * @return datos de respuesta: valor de retorno y mensaje.
     * @throws java.rmi.RemoteException
     */
    public ec.com.bancoInternacional.notifica.NotificaOut notificaEmail(ec.com.bancoInternacional.notifica.NotificaEmailInp notificaEmail) throws RemoteException;
}
