/*
 * Gives callers a Notificacion whose remote stub is found lazily. The constructor tries to obtain
 * the stub, and each call retries while it is still missing. The stub comes from the naming
 * context or from NotificacionServiceLocator. The endpoint address is kept in step between this
 * object and the stub's endpoint property.
 */
package ec.com.bancoInternacional.notifica;

import java.rmi.RemoteException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class NotificacionProxy
  implements Notificacion
{
  /**
   * When false, the next initialization skips the naming lookup and goes straight to the locator.
   */
  private boolean _useJNDI = true;
  private String _endpoint = null;
  private Notificacion __notificacion = null;
  private ServiceException _error = null;
  
  public NotificacionProxy()
  {
    _initNotificacionProxy();
  }
  
  private void _initNotificacionProxy()
  {
    // The JNDI lookup is tried first. Naming or service errors are ignored and the locator is used
    // instead. If both fail, the stub stays null and the locator's error is kept; the next call
    // tries again and reports that error if it still has no stub.
    if (this._useJNDI) {
      try
      {
        InitialContext ctx = new InitialContext();
        NotificacionService service = (NotificacionService)ctx.lookup("java:comp/env/service/NotificacionService");
        this.__notificacion = service.getNotificacion();
      }
      catch (NamingException namingException) {}catch (ServiceException serviceException) {}
    }
    if (this.__notificacion == null) {
      try
      {
        this.__notificacion = new NotificacionServiceLocator().getNotificacion();
      }catch (ServiceException serviceException) { this._error = serviceException; }
    }
    if (this.__notificacion != null) {
      // An address set before the stub existed is pushed onto the new stub. Otherwise the stub's
      // own address is read back, so getEndpoint reports it.
      if (this._endpoint != null) {
        ((Stub)this.__notificacion)._setProperty("javax.xml.rpc.service.endpoint.address", this._endpoint);
      } else {
        this._endpoint = ((String)((Stub)this.__notificacion)._getProperty("javax.xml.rpc.service.endpoint.address"));
      }
    }
  }
  
  public void useJNDI(boolean useJNDI)
  {
    this._useJNDI = useJNDI;
    // Clearing the stub makes the next call rebuild it under the new setting.
    this.__notificacion = null;
  }
  
  public String getEndpoint()
  {
    return this._endpoint;
  }
  
  public void setEndpoint(String endpoint)
  {
    this._endpoint = endpoint;
    // With no stub yet, the address is only stored, and it is applied once a stub is created.
    if (this.__notificacion != null) {
      ((Stub)this.__notificacion)._setProperty("javax.xml.rpc.service.endpoint.address", this._endpoint);
    }
  }
  
  public NotificaOut notificaSms(NotificaSmsInp data)
    throws RemoteException
  {
    if (this.__notificacion == null) {
      _initNotificacionProxy();
    }
    if (this.__notificacion == null) {
      // The cause is the last ServiceException kept by initialization, and it may be null.
      throw new RemoteException("No se obtuvo el servicio Notificacion", this._error);
    }
    return this.__notificacion.notificaSms(data);
  }
  
  public NotificaOut notificaEmail(NotificaEmailInp data)
    throws RemoteException
  {
    if (this.__notificacion == null) {
      _initNotificacionProxy();
    }
    if (this.__notificacion == null) {
      throw new RemoteException("No se obtuvo el servicio Notificacion", this._error);
    }
    return this.__notificacion.notificaEmail(data);
  }
  
  public Notificacion getNotificacion()
  {
    if (this.__notificacion == null) {
      _initNotificacionProxy();
    }
    // May still return null when no stub could be obtained.
    return this.__notificacion;
  }
}
