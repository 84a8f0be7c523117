/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.client;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.DeserializerFactory;
import javax.xml.rpc.encoding.SerializerFactory;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Base of the generated stubs: their endpoint, their type mapping and the SOAP 1.1 calls over
 * HTTP.
 */
public abstract class Stub implements javax.xml.rpc.Stub {

    private static final String SOAP_ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";

    protected javax.xml.rpc.Service service;
    protected Object engine;
    protected URL cachedEndpoint;
    protected URL connection;
    protected MessageContext[] messageContexts;

    private final Map<String, Object> properties = new HashMap<>();
    private final TypeMapping typeMapping = new Mappings();
    private String portName;

    public TypeMapping getTypeMapping(String encodingStyle) {
        return typeMapping;
    }

    protected void primeMessageContext(MessageContext messageContext) {
        messageContext.setTypeMapping(typeMapping);
    }

    /** The value is answered as it is: the callers cast it to the class. */
    protected Object convert(Object value, Class type) {
        return value;
    }

    public String getPortName() {
        return portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    /** The endpoint address moves the endpoint and the connection of later calls. */
    public void _setProperty(String name, Object value) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            try {
                cachedEndpoint = new URL((String) value);
            } catch (MalformedURLException e) {
                throw new JAXRPCException(e);
            }
            connection = ((Service) service).getConnection(cachedEndpoint);
        } else {
            properties.put(name, value);
        }
    }

    public Object _getProperty(String name) {
        if (ENDPOINT_ADDRESS_PROPERTY.equals(name)) {
            return cachedEndpoint == null ? null : cachedEndpoint.toString();
        }
        return properties.get(name);
    }

    public Iterator _getPropertyNames() {
        return properties.keySet().iterator();
    }

    /**
     * One call: posts the operation's input part in a SOAP envelope and reads its return part.
     */
    public static class Invoke {

        private final Stub stub;
        private final URL connection;
        private final MessageContext messageContext;
        private final Object[] parameters;

        public Invoke(Stub stub, URL connection, MessageContext messageContext, Object[] parameters) {
            this.stub = stub;
            this.connection = connection;
            this.messageContext = messageContext;
            this.parameters = parameters;
        }

        public Vector invoke() throws WebServicesFault {
            try {
                OperationDesc operation = messageContext.getOperation();
                StringWriter envelope = new StringWriter();
                envelope.write("<soapenv:Envelope xmlns:soapenv=\"" + SOAP_ENVELOPE + "\"><soapenv:Body>");
                // Only parameters[0] is written, under the first input part's QName, so any
                // further parameters are never sent; the runtime writes each input part that the
                // operation declares.
                new SerializationContext(envelope, messageContext).serialize(operation.getParameters()[0].getQName(), null, parameters[0], null);
                envelope.write("</soapenv:Body></soapenv:Envelope>");

                HttpURLConnection http = (HttpURLConnection) connection.openConnection();
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
                http.setRequestProperty("SOAPAction", "\"" + (messageContext.getUseSOAPAction() ? messageContext.getSOAPActionURI() : "") + "\"");
                try (OutputStream out = http.getOutputStream()) {
                    out.write(envelope.toString().getBytes(StandardCharsets.UTF_8));
                }
                int status = http.getResponseCode();
                Element body = null;
                try (InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream()) {
                    body = bodyElement(in);
                } catch (Exception e) {
                    if (status < 400) {
                        throw e;
                    }
                }
                if (body != null && "Fault".equals(body.getLocalName()) && SOAP_ENVELOPE.equals(body.getNamespaceURI())) {
                    Node faultString = body.getElementsByTagName("faultstring").item(0);
                    throw new WebServicesFault(faultString == null ? body.getTextContent() : faultString.getTextContent());
                }
                if (status >= 400 || body == null) {
                    throw new WebServicesFault("HTTP " + status + " " + http.getResponseMessage() + " from " + connection);
                }
                Vector result = new Vector();
                result.add(new ParamValue(BeanDeserializer.read(body, operation.getReturnParamDesc().getJavaType(), messageContext.getTypeMapping())));
                return result;
            } catch (Exception e) {
                throw WebServicesFault.makeFault(e);
            }
        }

        private static Element bodyElement(InputStream in) throws Exception {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Node body = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(SOAP_ENVELOPE, "Body").item(0);
            for (Node child = body == null ? null : body.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    return (Element) child;
                }
            }
            return null;
        }
    }

    /** The stub's own registrations, by Java class. */
    private static class Mappings implements TypeMapping {

        private final Map<Class, SerializerFactory> serializers = new HashMap<>();
        private final Map<Class, DeserializerFactory> deserializers = new HashMap<>();

        public String[] getSupportedEncodings() {
            return new String[] {""};
        }

        /**
         * The argument is ignored, and getSupportedEncodings keeps answering the same fixed array.
         * Under the JAX-RPC contract, this call sets the encodings that the mapping supports.
         */
        public void setSupportedEncodings(String[] encodingStyleURIs) {
        }

        public boolean isRegistered(Class javaType, QName xmlType) {
            return serializers.containsKey(javaType) || deserializers.containsKey(javaType);
        }

        /**
         * Registrations are keyed by the Java class alone, and xmlType is ignored in every lookup
         * here. Registering a class twice keeps only the last factories. A JAX-RPC type mapping
         * keys them by the pair of Java class and XML type.
         */
        public void register(Class javaType, QName xmlType, SerializerFactory sf, DeserializerFactory df) {
            serializers.put(javaType, sf);
            deserializers.put(javaType, df);
        }

        public SerializerFactory getSerializer(Class javaType, QName xmlType) {
            return serializers.get(javaType);
        }

        public DeserializerFactory getDeserializer(Class javaType, QName xmlType) {
            return deserializers.get(javaType);
        }

        public void removeSerializer(Class javaType, QName xmlType) {
            serializers.remove(javaType);
        }

        public void removeDeserializer(Class javaType, QName xmlType) {
            deserializers.remove(javaType);
        }
    }
}
