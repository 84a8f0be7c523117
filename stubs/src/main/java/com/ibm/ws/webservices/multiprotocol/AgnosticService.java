/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.net.URL;
import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

/**
 * Base of the generated locators: the container's ServiceContext, the stubs that they build and
 * their Calls.
 */
public class AgnosticService extends com.ibm.ws.webservices.engine.client.Service {

    protected ServiceContext context;

    public AgnosticService(QName serviceName) {
        this(new ServiceContext());
    }

    public AgnosticService(ServiceContext context) {
        this.context = context;
    }

    /** Builds the named stub class for the address, with this service as its service. */
    protected Remote getStub(String portName, String namespace, Class serviceEndpointInterface, String stubClassName,
            String address) throws ServiceException {
        try {
            return (Remote) Class.forName(stubClassName, true, serviceEndpointInterface.getClassLoader())
                    .getConstructor(URL.class, javax.xml.rpc.Service.class).newInstance(new URL(address), this);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    /** A Call of Axis 1.4 for that port and operation. */
    protected Call createCall(QName portName, String operationName, String inputName) throws ServiceException {
        return createCall(portName, operationName);
    }
}
