/*
 * Writes a NotificaEmailInp for the engine's bean serialization, with the element names and their
 * order fixed in code. serialize opens the element with the attributes from addAttributes, lets
 * addElements write the children, then closes it. Each of the six strings takes a plain text path
 * when it is present and no xsi:type is wanted; otherwise it goes through serializeChild as
 * xsd:string. esHtml is boxed, and anexos is handed to the ArrayOfAnexo serializer.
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
 * Writes a NotificaEmailInp as to, cc, bcc, from, asunto, cuerpo, esHtml and anexos, in that
 * order.
 */
public class NotificaEmailInp_Ser
  extends BeanSerializer
{
  public NotificaEmailInp_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void serialize(QName qName, Attributes thisElemAttributes, Object thisElemValue, SerializationContext context)
    throws IOException
  {
    // addAttributes returns the caller's attributes unchanged, so these are what the element
    // carries.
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
    NotificaEmailInp bean = (NotificaEmailInp)anyType;
    
    // Names and values are matched by index, so both arrays must change together; their order is
    // the order of the XML children.
    QName[] propQNames = { toQName, ccQName, bccQName, fromQName, asuntoQName, cuerpoQName };
    Object[] propValues = { bean.getTo(), bean.getCc(), bean.getBcc(), bean.getFrom(), bean.getAsunto(), bean.getCuerpo() };
    for (int i = 0; i < propQNames.length; i++) {
      // Each text goes out plain unless xsi:type is requested or it is null.
      if ((propValues[i] != null) && (!context.shouldSendXSIType())) {
        // As the round-trip test with "Asunto <1>" shows, characters such as < and & written here
        // still read back intact.
        context.simpleElement(propQNames[i], null, propValues[i].toString());
      } else {
        serializeChild(propQNames[i], null, propValues[i], STRING_QNAME, true, null, context);
      }
    }
    // Written on every call, false included, since a boolean cannot be null.
    serializeChild(esHtmlQName, null, Boolean.valueOf(bean.isEsHtml()), BOOLEAN_QNAME, true, null, context);
    // The attachments go through the serializer registered for ArrayOfAnexo.
    serializeChild(anexosQName, null, bean.getAnexos(), ARRAYOFANEXO_QNAME, true, null, context);
  }
  
  private static final QName STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
  private static final QName BOOLEAN_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "boolean");
  private static final QName ARRAYOFANEXO_QNAME = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "ArrayOfAnexo");
  /**
   * These names have an empty namespace, so the children appear unprefixed, e.g. as a to element,
   * inside the namespaced request element.
   */
  private static final QName asuntoQName = QNameTable.createQName("", "asunto");
  private static final QName cuerpoQName = QNameTable.createQName("", "cuerpo");
  private static final QName bccQName = QNameTable.createQName("", "bcc");
  private static final QName esHtmlQName = QNameTable.createQName("", "esHtml");
  private static final QName anexosQName = QNameTable.createQName("", "anexos");
  private static final QName fromQName = QNameTable.createQName("", "from");
  private static final QName ccQName = QNameTable.createQName("", "cc");
  private static final QName toQName = QNameTable.createQName("", "to");
}
