/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;
import java.util.Base64;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

import org.xml.sax.Attributes;

/**
 * Writes a bean as an element whose children addElements writes.
 */
public class BeanSerializer implements Serializer {

    /** The only mechanism here: XML as document/literal SOAP carries it. */
    public static final String MECHANISM = "http://www.w3.org/2001/XMLSchema";

    protected final Class javaType;
    protected final QName xmlType;

    public BeanSerializer(Class javaType, QName xmlType, TypeDesc typeDesc) {
        this.javaType = javaType;
        this.xmlType = xmlType;
    }

    public String getMechanismType() {
        return MECHANISM;
    }

    public void serialize(QName name, Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        context.startElement(name, addAttributes(attributes, value, context));
        addElements(value, context);
        context.endElement();
    }

    protected Attributes addAttributes(Attributes attributes, Object value, SerializationContext context)
            throws IOException {
        return attributes;
    }

    protected void addElements(Object value, SerializationContext context) throws IOException {
    }

    /**
     * A null is left out; a String, number or boolean is written as text, a byte[] as base64, and
     * anything else through the serializer registered for it.
     */
    protected void serializeChild(QName name, Attributes attributes, Object value, QName xmlType, boolean omittable,
            Boolean sendType, SerializationContext context) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof byte[]) {
            context.simpleElement(name, attributes, Base64.getEncoder().encodeToString((byte[]) value));
        } else if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            context.simpleElement(name, attributes, value.toString());
        } else {
            context.serialize(name, attributes, value, xmlType);
        }
    }
}
