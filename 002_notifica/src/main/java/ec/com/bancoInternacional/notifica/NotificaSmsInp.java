/*
 * Holds one SMS request as three strings. Each setter stores its argument as given, null included,
 * and NotificaSmsInp_Ser writes them in declaration order.
 */
package ec.com.bancoInternacional.notifica;

/**
 * Request bean of notificaSms.
 */
public class NotificaSmsInp
{
  private String telefono;
  private String mensaje;
  private String codOpe;
  
  public String getTelefono()
  {
    return this.telefono;
  }
  
  public void setTelefono(String telefono)
  {
    this.telefono = telefono;
  }
  
  public String getMensaje()
  {
    return this.mensaje;
  }
  
  public void setMensaje(String mensaje)
  {
    this.mensaje = mensaje;
  }
  
  public String getCodOpe()
  {
    return this.codOpe;
  }
  
  public void setCodOpe(String codOpe)
  {
    this.codOpe = codOpe;
  }
}
