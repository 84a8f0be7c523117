/*
 * Writes an Anexo as one XML element whose children are nombre and then contenido, in that order.
 * serialize opens the element with the attributes unchanged, lets addElements write the children,
 * and closes it.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

public class Anexo_Ser
  extends BeanSerializer
{
  public Anexo_Ser(Class javaType, QName xmlType, TypeDesc typeDesc)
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
    Anexo bean = (Anexo)anyType;
    
    QName propQName = nombreQName;
    Object propValue = bean.getNombre();
    // A non-null name is written as plain text through simpleElement when the context sends no
    // xsi:type. A null name, or any name when the context does want type markers, goes through
    // serializeChild tagged as xsd:string.
    if ((propValue != null) && (!context.shouldSendXSIType())) {
      context.simpleElement(propQName, null, propValue.toString());
    } else {
      serializeChild(propQName, null, propValue, STRING_QNAME, true, null, context);
    }
    propQName = contenidoQName;
    propValue = bean.getContenido();
    // Content always goes through serializeChild with the xsd:base64Binary type, so the byte array
    // is handed to the engine with that type even when it is null.
    serializeChild(propQName, null, propValue, BASE64BINARY_QNAME, true, null, context);
  }
  
  private static final QName BASE64BINARY_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "base64Binary");
  private static final QName STRING_QNAME = QNameTable.createQName("http://www.w3.org/2001/XMLSchema", "string");
  private static final QName contenidoQName = QNameTable.createQName("", "contenido");
  private static final QName nombreQName = QNameTable.createQName("", "nombre");
}
