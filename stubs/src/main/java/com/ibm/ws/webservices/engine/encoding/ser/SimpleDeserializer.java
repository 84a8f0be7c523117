/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.encoding.ser;

/**
 * Reads the XML Schema forms of simple values.
 */
public class SimpleDeserializer {

    /** xsd:boolean: "true" or "1" is true, "false" or "0" false. */
    public static boolean parseboolean(String value) {
        String trimmed = value.trim();
        if (trimmed.equals("true") || trimmed.equals("1")) {
            return true;
        }
        if (trimmed.equals("false") || trimmed.equals("0")) {
            return false;
        }
        throw new NumberFormatException("Not an xsd:boolean: " + value);
    }

    public static int parseint(String value) {
        return Integer.parseInt(value.trim());
    }
}
