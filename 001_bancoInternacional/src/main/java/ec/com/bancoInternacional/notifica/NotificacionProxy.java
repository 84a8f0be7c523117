/*
 * Wraps the Notificacion port from NotificacionServiceLocator so callers can send SMS and email
 * notifications through one object whose endpoint can be read or changed. The constructors, and
 * any later call made while no stub is held, run _initNotificacionProxy. That method asks a new
 * locator for the stub, then either pushes the stored endpoint onto it or copies the stub's
 * default address back into _endpoint. setEndpoint keeps both copies, the field and the stub's
 * endpoint property, in step.
 */
package ec.com.bancoInternacional.notifica;

/**
 * Implementación de Servicio Web de Notifica (Proxy).
 *
 */
public class NotificacionProxy implements Notificacion {

    private String _endpoint = null;
    private ec.com.bancoInternacional.notifica.Notificacion notificacion = null;

    public NotificacionProxy() {
        _initNotificacionProxy();
    }

    public NotificacionProxy(String endpoint) {
        _endpoint = endpoint;
        _initNotificacionProxy();
    }

    private void _initNotificacionProxy() {
        try {
            notificacion = (new ec.com.bancoInternacional.notifica.NotificacionServiceLocator()).getNotificacion();
            if (notificacion != null) {
                // An endpoint given to the constructor overrides the locator's default address;
                // without one, the default read back from the stub becomes what getEndpoint
                // returns.
                if (_endpoint != null) {
                    ((javax.xml.rpc.Stub) notificacion)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                } else {
                    _endpoint = (String) ((javax.xml.rpc.Stub) notificacion)._getProperty("javax.xml.rpc.service.endpoint.address");
                }
            }

        } catch (javax.xml.rpc.ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return _endpoint;
    }

    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // With no stub yet only the field changes; the next init applies it, because _endpoint is
        // then non-null.
        if (notificacion != null) {
            ((javax.xml.rpc.Stub) notificacion)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        }

    }

    public ec.com.bancoInternacional.notifica.Notificacion getNotificacion() {
        if (notificacion == null) {
            _initNotificacionProxy();
        }
        return notificacion;
    }

    public ec.com.bancoInternacional.notifica.NotificaOut notificaSms(ec.com.bancoInternacional.notifica.NotificaSmsInp notificaSms) throws java.rmi.RemoteException {
        // If the stub could not be obtained at construction, creation is retried here on each call
        // until it succeeds.
        if (notificacion == null) {
            _initNotificacionProxy();
        }
        return notificacion.notificaSms(notificaSms);
    }

    public ec.com.bancoInternacional.notifica.NotificaOut notificaEmail(ec.com.bancoInternacional.notifica.NotificaEmailInp notificaEmail) throws java.rmi.RemoteException {
        if (notificacion == null) {
            _initNotificacionProxy();
        }
        return notificacion.notificaEmail(notificaEmail);
    }
}
