/*
 * Service interface that hands out Notificacion stubs, either for the default address or for a
 * given port URL.
 */
package ec.com.bancoInternacional.notifica;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface NotificacionService
  extends Service
{
  public Notificacion getNotificacion()
    throws ServiceException;
  
  public Notificacion getNotificacion(URL portAddress)
    throws ServiceException;
  
  public String getNotificacionAddress();
}
