/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.encoding.SerializationContext;

import java.io.IOException;
import java.lang.reflect.Array;

import javax.xml.rpc.encoding.Serializer;

/**
 * Writes an array as one element holding an item element, named by the component QName, for
 * each entry, each written as its component type is.
 */
public class ArraySerializerFactory extends BaseSerializerFactory {

    public Serializer getSerializerAs(String mechanismType) {
        return new BeanSerializer(javaType, xmlType, null) {
            protected void addElements(Object value, SerializationContext context) throws IOException {
                for (int i = 0; i < Array.getLength(value); i++) {
                    serializeChild(componentQName, null, Array.get(value, i), componentTypeQName, true, null, context);
                }
            }
        };
    }
}
