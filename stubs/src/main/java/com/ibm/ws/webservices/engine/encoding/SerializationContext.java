/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.xml.sax.Attributes;

/**
 * Writes XML for one message. An element in a namespace gets a prefix, declared on the element
 * where it is first in scope; an element in no namespace is written unqualified.
 */
public class SerializationContext {

    private final Writer writer;
    private final MessageContext messageContext;
    private final Map<String, String> prefixes = new HashMap<>();
    private final ArrayDeque<String> openTags = new ArrayDeque<>();
    private final ArrayDeque<String> declaredNamespaces = new ArrayDeque<>();

    public SerializationContext(Writer writer, MessageContext messageContext) {
        this.writer = writer;
        this.messageContext = messageContext;
    }

    public void startElement(QName qName, Attributes attributes) throws IOException {
        String namespace = qName.getNamespaceURI();
        String tag = qName.getLocalPart();
        String declared = "";
        if (namespace.length() > 0) {
            String prefix = prefixes.computeIfAbsent(namespace, ns -> "ns" + (prefixes.size() + 1));
            tag = prefix + ":" + tag;
            if (!declaredNamespaces.contains(namespace)) {
                declared = namespace;
            }
        }
        writer.write("<" + tag);
        if (declared.length() > 0) {
            writer.write(" xmlns:" + prefixes.get(declared) + "=\"" + escape(declared) + "\"");
        }
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            writer.write(" " + attributes.getQName(i) + "=\"" + escape(attributes.getValue(i)) + "\"");
        }
        writer.write(">");
        openTags.push(tag);
        declaredNamespaces.push(declared);
    }

    public void endElement() throws IOException {
        declaredNamespaces.pop();
        writer.write("</" + openTags.pop() + ">");
    }

    public void simpleElement(QName qName, Attributes attributes, String value) throws IOException {
        startElement(qName, attributes);
        writer.write(escape(value));
        endElement();
    }

    public boolean shouldSendXSIType() {
        return Boolean.TRUE.equals(messageContext.getProperty("send_type_attr"));
    }

    /** Writes a value through the serializer registered for its class. */
    public void serialize(QName qName, Attributes attributes, Object value, QName xmlType) throws IOException {
        // Only the stub's own registrations are looked up, so a String or other simple value with
        // none registered fails here. The runtime's default type mapping serializes the XML Schema
        // simple types itself.
        javax.xml.rpc.encoding.SerializerFactory factory = messageContext.getTypeMapping().getSerializer(value.getClass(), xmlType);
        if (factory == null) {
            throw new IOException("No serializer is registered for " + value.getClass().getName());
        }
        ((BeanSerializer) factory.getSerializerAs(null)).serialize(qName, attributes, value, this);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
