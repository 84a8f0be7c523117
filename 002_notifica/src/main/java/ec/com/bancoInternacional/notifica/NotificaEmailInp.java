/*
 * Holds one email request with no checks: every setter stores its argument as given, null
 * included, and NotificaEmailInp_Ser writes the fields in a fixed order.
 */
package ec.com.bancoInternacional.notifica;

/**
 * Request bean of notificaEmail. anexos stays null when the email carries no attachment.
 */
public class NotificaEmailInp
{
  private String to;
  private String cc;
  private String bcc;
  private String from;
  private String asunto;
  private String cuerpo;
  /**
   * A primitive, so it is false until set, and NotificaEmailInp_Ser writes it on every
   * serialization.
   */
  private boolean esHtml;
  private Anexo[] anexos;
  
  public String getTo()
  {
    return this.to;
  }
  
  public void setTo(String to)
  {
    this.to = to;
  }
  
  public String getCc()
  {
    return this.cc;
  }
  
  public void setCc(String cc)
  {
    this.cc = cc;
  }
  
  public String getBcc()
  {
    return this.bcc;
  }
  
  public void setBcc(String bcc)
  {
    this.bcc = bcc;
  }
  
  public String getFrom()
  {
    return this.from;
  }
  
  public void setFrom(String from)
  {
    this.from = from;
  }
  
  public String getAsunto()
  {
    return this.asunto;
  }
  
  public void setAsunto(String asunto)
  {
    this.asunto = asunto;
  }
  
  public String getCuerpo()
  {
    return this.cuerpo;
  }
  
  public void setCuerpo(String cuerpo)
  {
    this.cuerpo = cuerpo;
  }
  
  public boolean isEsHtml()
  {
    return this.esHtml;
  }
  
  public void setEsHtml(boolean esHtml)
  {
    this.esHtml = esHtml;
  }
  
  public Anexo[] getAnexos()
  {
    return this.anexos;
  }
  
  /**
   * Stores the caller's array itself, not a copy, so later changes to that array show in the
   * request; getAnexos likewise returns it directly.
   */
  public void setAnexos(Anexo[] anexos)
  {
    this.anexos = anexos;
  }
}
