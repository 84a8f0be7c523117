/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine;

import java.rmi.RemoteException;

/**
 * A failed call: a SOAP Fault, an HTTP error or an I/O failure, with its message.
 */
public class WebServicesFault extends RemoteException {

    public WebServicesFault(String message) {
        super(message);
    }

    public WebServicesFault(String message, Throwable cause) {
        super(message, cause);
    }

    public static WebServicesFault makeFault(Exception e) {
        if (e instanceof WebServicesFault) {
            return (WebServicesFault) e;
        }
        return new WebServicesFault(e.toString(), e);
    }

    /** The fault mapped to an exception of the service's own; no operation here declares one. */
    public Exception getUserException() {
        return null;
    }
}
