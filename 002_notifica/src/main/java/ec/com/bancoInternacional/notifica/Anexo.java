package ec.com.bancoInternacional.notifica;

/**
 * An email attachment: its file name and its bytes.
 */
public class Anexo
{
  private String nombre;
  private byte[] contenido;
  
  public String getNombre()
  {
    return this.nombre;
  }
  
  public void setNombre(String nombre)
  {
    this.nombre = nombre;
  }
  
  public byte[] getContenido()
  {
    return this.contenido;
  }
  
  public void setContenido(byte[] contenido)
  {
    this.contenido = contenido;
  }
}
