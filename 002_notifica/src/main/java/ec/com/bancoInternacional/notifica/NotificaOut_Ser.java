/*
 * Writes a NotificaOut as an XML element holding returnValue and then mensaje. serialize opens the
 * element with the given attributes unchanged, addElements writes the two children in that order,
 * and the element is then closed.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class NotificaOut_Ser
  extends BeanSerializer
{
  public NotificaOut_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
  {
    super(javaType, xmlType, typeDesc);
  }
  
  public void serialize(QName qName, Attributes thisElemAttributes, Object thisElemValue, SerializationContext context)
    throws IOException
  {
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
    NotificaOut bean = (NotificaOut)anyType;
    
    QName propQName = returnValueQName;
    // The int is boxed because serializeChild takes an Object. A primitive is never null, so
    // returnValue is always written and always tagged xsd:int; a bean whose code was never set is
    // written as 0.
    Object propValue = new Integer(bean.getReturnValue());
    serializeChild(propQName, null, propValue, INT_QNAME, true, null, context);
    propQName = mensajeQName;
    propValue = bean.getMensaje();
    // A present message is written as plain text when no xsi:type is needed. A null message, or
    // any message when the context sends types, goes through serializeChild as xsd:string.
    if ((propValue != null) && (!context.shouldSendXSIType())) {
      context.simpleElement(propQName, null, propValue.toString());
    } else {
      serializeChild(propQName, null, propValue, STRING_QNAME, true, null, context);
    }
  }
  
  private static final QName INT_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "int");
  private static final QName mensajeQName = QNameTable.createQName("", "mensaje");
  private static final QName returnValueQName = QNameTable.createQName("", "returnValue");
  private static final QName STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
}
