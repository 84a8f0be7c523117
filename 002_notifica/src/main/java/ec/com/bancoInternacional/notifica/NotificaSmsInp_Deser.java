/*
 * Fills a NotificaSmsInp from parsed XML. createValue makes the empty bean, and
 * tryElementSetFromString copies the telefono, mensaje and codOpe texts into it unchanged. No
 * element is converted to another type, and attributes, object values and lists are all refused.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class NotificaSmsInp_Deser
  extends BeanDeserializer
{
  public NotificaSmsInp_Deser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void createValue()
  {
    this.value = new NotificaSmsInp();
  }
  
  protected boolean tryElementSetFromString(QName qName, String strValue)
  {
    // Matching is by reference to the static QName objects. An element with any other name falls
    // through every test and returns false, leaving the bean's fields untouched.
    if (qName == telefonoQName)
    {
      ((NotificaSmsInp)this.value).setTelefono(strValue);
      
      return true;
    }
    if (qName == mensajeQName)
    {
      ((NotificaSmsInp)this.value).setMensaje(strValue);
      
      return true;
    }
    if (qName == codOpeQName)
    {
      ((NotificaSmsInp)this.value).setCodOpe(strValue);
      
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
    return false;
  }
  
  protected boolean tryElementSetFromList(QName qName, List listValue)
  {
    return false;
  }
  
  private static final QName telefonoQName = QNameTable.createQName("", "telefono");
  private static final QName mensajeQName = QNameTable.createQName("", "mensaje");
  private static final QName codOpeQName = QNameTable.createQName("", "codOpe");
}
