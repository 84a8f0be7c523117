/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.TypeMapping;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads an array from the item elements named by the component QName, each read as its
 * component type is.
 */
public class ArrayDeserializerFactory extends BaseDeserializerFactory {

    public Deserializer getDeserializerAs(String mechanismType) {
        return new BeanDeserializer(javaType, xmlType, null) {
            public Object deserialize(Element element, TypeMapping typeMapping) throws Exception {
                List items = new ArrayList();
                for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                    if (child instanceof Element && componentQName.getLocalPart().equals(child.getLocalName())) {
                        items.add(read((Element) child, javaType.getComponentType(), typeMapping));
                    }
                }
                Object array = Array.newInstance(javaType.getComponentType(), items.size());
                for (int i = 0; i < items.size(); i++) {
                    Array.set(array, i, items.get(i));
                }
                return array;
            }
        };
    }
}
