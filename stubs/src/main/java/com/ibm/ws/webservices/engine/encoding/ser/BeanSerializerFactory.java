/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import com.ibm.ws.webservices.engine.description.TypeDesc;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.encoding.Serializer;

/**
 * Gives the bean's own serializer, the class named as the bean with "_Ser" appended.
 */
public class BeanSerializerFactory extends BaseSerializerFactory {

    public Serializer getSerializerAs(String mechanismType) {
        try {
            return (Serializer) Class.forName(javaType.getName() + "_Ser", true, javaType.getClassLoader())
                    .getConstructor(Class.class, QName.class, TypeDesc.class).newInstance(javaType, xmlType, null);
        } catch (ReflectiveOperationException e) {
            throw new JAXRPCException(e);
        }
    }
}
