/*
 * Builds a NotificaEmailInp from parsed XML. createValue supplies the empty bean, then each child
 * element is matched by name to one property. Seven elements arrive as text, and esHtml is
 * converted to a boolean. The anexos element arrives as an object holding the attachments.
 * Attributes and list values are not taken here.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class NotificaEmailInp_Deser
  extends BeanDeserializer
{
  public NotificaEmailInp_Deser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void createValue()
  {
    this.value = new NotificaEmailInp();
  }
  
  protected boolean tryElementSetFromString(QName qName, String strValue)
  {
    // Each test compares by reference against a static QName, so only the exact instance from
    // QNameTable matches. The first match sets its field and returns true.
    if (qName == toQName)
    {
      ((NotificaEmailInp)this.value).setTo(strValue);
      
      return true;
    }
    if (qName == ccQName)
    {
      ((NotificaEmailInp)this.value).setCc(strValue);
      
      return true;
    }
    if (qName == bccQName)
    {
      ((NotificaEmailInp)this.value).setBcc(strValue);
      
      return true;
    }
    if (qName == fromQName)
    {
      ((NotificaEmailInp)this.value).setFrom(strValue);
      
      return true;
    }
    if (qName == asuntoQName)
    {
      ((NotificaEmailInp)this.value).setAsunto(strValue);
      
      return true;
    }
    if (qName == cuerpoQName)
    {
      ((NotificaEmailInp)this.value).setCuerpo(strValue);
      
      return true;
    }
    if (qName == esHtmlQName)
    {
      ((NotificaEmailInp)this.value).setEsHtml(SimpleDeserializer.parseboolean(strValue));
      
      return true;
    }
    return false;
  }
  
  protected boolean tryAttributeSetFromString(QName qName, String strValue)
  {
    return false;
  }
  
  protected boolean tryElementSetFromObject(QName qName, Object objValue)
  {
    if (qName == anexosQName)
    {
      // Attachments may arrive as a List or as an array. A List of two Anexo items is copied into
      // a new Anexo[2]. Anything else is cast to Anexo[]: a null is stored as a null array, and
      // any other type throws ClassCastException.
      if ((objValue instanceof List))
      {
        Anexo[] array = new Anexo[((List)objValue).size()];
        ((List)objValue).toArray(array);
        ((NotificaEmailInp)this.value).setAnexos(array);
      }
      else
      {
        ((NotificaEmailInp)this.value).setAnexos((Anexo[])objValue);
      }
      return true;
    }
    return false;
  }
  
  protected boolean tryElementSetFromList(QName qName, List listValue)
  {
    return false;
  }
  
  private static final QName asuntoQName = QNameTable.createQName("", "asunto");
  private static final QName cuerpoQName = QNameTable.createQName("", "cuerpo");
  private static final QName bccQName = QNameTable.createQName("", "bcc");
  private static final QName esHtmlQName = QNameTable.createQName("", "esHtml");
  private static final QName anexosQName = QNameTable.createQName("", "anexos");
  private static final QName fromQName = QNameTable.createQName("", "from");
  private static final QName ccQName = QNameTable.createQName("", "cc");
  private static final QName toQName = QNameTable.createQName("", "to");
}
