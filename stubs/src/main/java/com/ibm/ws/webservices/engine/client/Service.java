/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.client;

import java.net.URL;

/**
 * The client side's service. What javax.xml.rpc.Service asks for (calls, ports, registries) and
 * the engine are handed on to Axis 1.4's Service.
 */
public class Service extends org.apache.axis.client.Service {

    /** A stub's connection is the address that its calls are posted to. */
    public URL getConnection(URL endpoint) {
        return endpoint;
    }
}
