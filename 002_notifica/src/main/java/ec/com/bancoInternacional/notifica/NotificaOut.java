/*
 * Plain result bean holding an int status code and a message, used only through its getters and
 * setters; the code stays 0 until it is set.
 */
package ec.com.bancoInternacional.notifica;

public class NotificaOut
{
  private int returnValue;
  private String mensaje;
  
  public int getReturnValue()
  {
    return this.returnValue;
  }
  
  public void setReturnValue(int returnValue)
  {
    this.returnValue = returnValue;
  }
  
  public String getMensaje()
  {
    return this.mensaje;
  }
  
  public void setMensaje(String mensaje)
  {
    this.mensaje = mensaje;
  }
}
