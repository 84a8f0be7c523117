/*
 * Writes a NotificaSmsInp as an element with three unqualified string children, the same way
 * NotificaEmailInp_Ser writes the email strings. A present value goes out as plain text unless
 * xsi:type is wanted; otherwise it goes through serializeChild as xsd:string.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes a NotificaSmsInp as telefono, mensaje and codOpe, in that order.
 */
public class NotificaSmsInp_Ser
  extends BeanSerializer
{
  public NotificaSmsInp_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void serialize(QName qName, Attributes thisElemAttributes, Object thisElemValue, SerializationContext context)
    throws IOException
  {
    // The caller's attributes go on the element unchanged, followed by the three children and then
    // the closing tag.
    context.startElement(qName, addAttributes(thisElemAttributes, thisElemValue, context));
    addElements(thisElemValue, context);
    context.endElement();
  }
  
  protected Attributes addAttributes(Attributes attributes, Object anyType, SerializationContext context)
    throws IOException
  {
    return attributes;
  }
  
  protected void addElements(Object anyType, SerializationContext context)
    throws IOException
  {
    // Any other class here throws ClassCastException.
    NotificaSmsInp bean = (NotificaSmsInp)anyType;
    
    // The two arrays are matched by index; their order is the XML order.
    QName[] propQNames = { telefonoQName, mensajeQName, codOpeQName };
    Object[] propValues = { bean.getTelefono(), bean.getMensaje(), bean.getCodOpe() };
    for (int i = 0; i < propQNames.length; i++) {
      // Each text goes out plain unless xsi:type is requested or it is null.
      if ((propValues[i] != null) && (!context.shouldSendXSIType())) {
        context.simpleElement(propQNames[i], null, propValues[i].toString());
      } else {
        // Reached for null values and whenever the context asks for xsi:type attributes.
        serializeChild(propQNames[i], null, propValues[i], STRING_QNAME, true, null, context);
      }
    }
  }
  
  private static final QName STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
  /**
   * Names in no namespace, so telefono, mensaje and codOpe appear without a prefix.
   */
  private static final QName telefonoQName = QNameTable.createQName("", "telefono");
  private static final QName mensajeQName = QNameTable.createQName("", "mensaje");
  private static final QName codOpeQName = QNameTable.createQName("", "codOpe");
}
