package ec.com.bancoInternacional.notifica;

/**
 * Servicio Web de Notifica.
 *
 */
public interface NotificacionService extends javax.xml.rpc.Service {

    /**
     * Dirección absoluta del servicio en el servidor.
     */
    public java.lang.String getNotificacionAddress();

    /**
     * Returns a stub bound to getNotificacionAddress. The overload binds it to portAddress
     * instead.
     */
    public ec.com.bancoInternacional.notifica.Notificacion getNotificacion() throws javax.xml.rpc.ServiceException;

    public ec.com.bancoInternacional.notifica.Notificacion getNotificacion(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
