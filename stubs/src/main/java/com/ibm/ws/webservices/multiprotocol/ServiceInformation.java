/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.multiprotocol;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/** Static description of a service's ports: operations by port and name, and XML types. */
public interface ServiceInformation {

    Map getTypeMappings();

    Class getJavaType(QName xmlType);

    Map getOperationDescriptions(String portName);

    List getOperationDescriptions(String portName, String operationName);
}
