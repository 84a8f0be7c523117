/*
 * Fills an Anexo from parsed XML. The engine has createValue make an empty bean, then offers each
 * child element to the try methods, which match it by name and set the matching property. The
 * nombre element arrives as text, and contenido arrives as an already-built object. No attributes
 * or list values are taken.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.util.List;

import javax.xml.namespace.QName;

public class Anexo_Deser
  extends BeanDeserializer
{
  public Anexo_Deser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void createValue()
  {
    this.value = new Anexo();
  }
  
  protected boolean tryElementSetFromString(QName qName, String strValue)
  {
    // Names are compared by reference, so a match needs the very QName object that QNameTable gave
    // the static field; any other name returns false and leaves the bean unchanged.
    if (qName == this.nombreQName)
    {
      ((Anexo)this.value).setNombre(strValue);
      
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
    if (qName == this.contenidoQName)
    {
      ((Anexo)this.value).setContenido((byte[])objValue);
      
      return true;
    }
    return false;
  }
  
  protected boolean tryElementSetFromList(QName qName, List listValue)
  {
    return false;
  }
  
  private static final QName contenidoQName = QNameTable.createQName("", "contenido");
  private static final QName nombreQName = QNameTable.createQName("", "nombre");
}
