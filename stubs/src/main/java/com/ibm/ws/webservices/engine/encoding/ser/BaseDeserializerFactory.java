/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;

import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;

/**
 * Makes the deserializers of one Java type; the subclass named to createFactory says which.
 */
public abstract class BaseDeserializerFactory implements DeserializerFactory {

    protected Class javaType;
    protected QName xmlType;
    protected QName componentQName;
    protected QName componentTypeQName;

    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType) {
        return createFactory(factory, javaType, xmlType, null, null);
    }

    /** Answers null when the factory class can't be built. */
    public static DeserializerFactory createFactory(Class factory, Class javaType, QName xmlType,
            QName componentQName, QName componentTypeQName) {
        try {
            BaseDeserializerFactory created = (BaseDeserializerFactory) factory.getDeclaredConstructor().newInstance();
            created.javaType = javaType;
            created.xmlType = xmlType;
            created.componentQName = componentQName;
            created.componentTypeQName = componentTypeQName;
            return created;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public Iterator getSupportedMechanismTypes() {
        return Collections.singleton(BeanSerializer.MECHANISM).iterator();
    }
}
