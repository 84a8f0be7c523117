/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.description;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * One part of a message: its element, its XML type and the Java class that it maps to.
 */
public class ParameterDesc {

    private final QName qName;
    private final byte mode;
    private final QName typeQName;
    private final Class javaType;
    private final Map<String, Object> options = new HashMap<>();

    public ParameterDesc(QName qName, byte mode, QName typeQName, Class javaType, boolean inHeader,
            boolean outHeader, boolean isArray, boolean isNillable, boolean isQualified, boolean isOmittable) {
        this.qName = qName;
        this.mode = mode;
        this.typeQName = typeQName;
        this.javaType = javaType;
    }

    public QName getQName() {
        return qName;
    }

    public Class getJavaType() {
        return javaType;
    }

    public void setOption(String name, Object value) {
        options.put(name, value);
    }
}
