/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.multiprotocol;

/** What a generated locator lets the container set. */
public interface GeneratedService {

    void setPortNamePrefix(String prefix);
}
