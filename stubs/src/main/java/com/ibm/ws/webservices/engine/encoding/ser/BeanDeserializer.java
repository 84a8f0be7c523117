/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.utils.QNameTable;

import java.lang.reflect.Method;
import java.util.Base64;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Fills a bean from an element: the subclass creates the value and takes each attribute and
 * child element that it knows.
 */
public class BeanDeserializer implements Deserializer {

    protected Object value;
    protected final Class javaType;
    protected final QName xmlType;

    public BeanDeserializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    public String getMechanismType() {
        return BeanSerializer.MECHANISM;
    }

    public void createValue() {
    }

    protected boolean tryElementSetFromString(QName qName, String strValue) {
        return false;
    }

    protected boolean tryAttributeSetFromString(QName qName, String strValue) {
        return false;
    }

    protected boolean tryElementSetFromObject(QName qName, Object objValue) {
        return false;
    }

    protected boolean tryElementSetFromList(QName qName, List listValue) {
        return false;
    }

    /**
     * A child that is not taken as text is read as the type of the bean's property of that name:
     * a byte[] from base64, anything else through the deserializer registered for that type.
     */
    public Object deserialize(Element element, TypeMapping typeMapping) throws Exception {
        createValue();
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Attr attribute = (Attr) attributes.item(i);
            if (!"http://www.w3.org/2000/xmlns/".equals(attribute.getNamespaceURI())) {
                tryAttributeSetFromString(qNameOf(attribute), attribute.getValue());
            }
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                QName qName = qNameOf(child);
                if (!tryElementSetFromString(qName, child.getTextContent())) {
                    tryElementSetFromObject(qName, read((Element) child, propertyType(child.getLocalName()), typeMapping));
                }
            }
        }
        return value;
    }

    private Class propertyType(String name) {
        for (Method method : javaType.getMethods()) {
            if (method.getName().equalsIgnoreCase("set" + name) && method.getParameterCount() == 1) {
                return method.getParameterTypes()[0];
            }
        }
        return String.class;
    }

    private static QName qNameOf(Node node) {
        return QNameTable.createQName(node.getNamespaceURI(), node.getLocalName());
    }

    /** Reads an element as the given type: a byte[] from base64, else by its registered deserializer. */
    public static Object read(Element element, Class type, TypeMapping typeMapping) throws Exception {
        if (type == byte[].class) {
            return Base64.getMimeDecoder().decode(element.getTextContent());
        }
        javax.xml.rpc.encoding.DeserializerFactory factory = typeMapping.getDeserializer(type, null);
        if (factory == null) {
            return element.getTextContent();
        }
        return ((BeanDeserializer) factory.getDeserializerAs(null)).deserialize(element, typeMapping);
    }
}
