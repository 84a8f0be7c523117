/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Deserializer;

/**
 * Gives the bean's own deserializer, the class named as the bean with "_Deser" appended.
 */
public class BeanDeserializerFactory extends BaseDeserializerFactory {

    public Deserializer getDeserializerAs(String mechanismType) {
        try {
            return (Deserializer) Class.forName(javaType.getName() + "_Deser", true, javaType.getClassLoader())
                    .getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
        } catch (ReflectiveOperationException e) {
            throw new JAXRPCException(e);
        }
    }
}
