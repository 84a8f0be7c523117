/*
 * Fills a NotificaOut from parsed XML. After createValue makes the empty bean, returnValue and
 * mensaje are matched by name and set from their text. Every other element, attribute, object or
 * list value is refused with false.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.encoding.ser.SimpleDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class NotificaOut_Deser
  extends BeanDeserializer
{
  public NotificaOut_Deser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void createValue()
  {
    this.value = new NotificaOut();
  }
  
  protected boolean tryElementSetFromString(QName qName, String strValue)
  {
    if (qName == returnValueQName)
    {
      ((NotificaOut)this.value).setReturnValue(SimpleDeserializer.parseint(strValue));
      
      return true;
    }
    if (qName == mensajeQName)
    {
      ((NotificaOut)this.value).setMensaje(strValue);
      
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
    // The bean has no object-valued properties, so nothing is accepted here.
    return false;
  }
  
  protected boolean tryElementSetFromList(QName qName, List listValue)
  {
    return false;
  }
  
  private static final QName mensajeQName = QNameTable.createQName("", "mensaje");
  private static final QName returnValueQName = QNameTable.createQName("", "returnValue");
}
