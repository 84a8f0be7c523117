/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine;

import com.ibm.ws.webservices.engine.description.OperationDesc;

import java.util.HashMap;
import java.util.Map;

import javax.xml.rpc.encoding.TypeMapping;

/**
 * What one call needs: the operation, its SOAPAction, its properties and the stub's type mapping.
 */
public class MessageContext implements Cloneable {

    private final Object engine;
    private OperationDesc operation;
    private boolean useSOAPAction;
    private String soapActionURI;
    private String encodingStyle;
    private HashMap<String, Object> properties = new HashMap<>();
    private TypeMapping typeMapping;

    public MessageContext(Object engine) {
        this.engine = engine;
    }

    public OperationDesc getOperation() {
        return operation;
    }

    public void setOperation(OperationDesc operation) {
        this.operation = operation;
    }

    public boolean getUseSOAPAction() {
        return useSOAPAction;
    }

    public void setUseSOAPAction(boolean useSOAPAction) {
        this.useSOAPAction = useSOAPAction;
    }

    public String getSOAPActionURI() {
        return soapActionURI;
    }

    public void setSOAPActionURI(String soapActionURI) {
        this.soapActionURI = soapActionURI;
    }

    public void setEncodingStyle(String encodingStyle) {
        this.encodingStyle = encodingStyle;
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public TypeMapping getTypeMapping() {
        return typeMapping;
    }

    public void setTypeMapping(TypeMapping typeMapping) {
        this.typeMapping = typeMapping;
    }

    /** The copy gets its own properties, so that a call never changes the template. */
    @Override
    public Object clone() throws CloneNotSupportedException {
        MessageContext copy = (MessageContext) super.clone();
        copy.properties = new HashMap<>(properties);
        return copy;
    }
}
