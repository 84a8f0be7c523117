/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.Map;

/**
 * What the container hands to a locator: the per-port endpoint overrides, by port name, or null
 * when there are none.
 */
public class ServiceContext {

    private String locatorName;
    private Map overriddingEndpointURIs;

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public Map getOverriddingEndpointURIs() {
        return overriddingEndpointURIs;
    }

    public void setOverriddingEndpointURIs(Map overriddingEndpointURIs) {
        this.overriddingEndpointURIs = overriddingEndpointURIs;
    }
}
