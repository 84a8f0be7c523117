/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.utils;

import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;

/**
 * One QName instance for each namespace and local part, so that the deserializers compare them
 * with ==.
 */
public class QNameTable {

    private static final ConcurrentHashMap<QName, QName> table = new ConcurrentHashMap<>();

    public static QName createQName(String namespaceURI, String localPart) {
        QName qName = new QName(namespaceURI == null ? "" : namespaceURI, localPart);
        QName known = table.putIfAbsent(qName, qName);
        return known == null ? qName : known;
    }
}
