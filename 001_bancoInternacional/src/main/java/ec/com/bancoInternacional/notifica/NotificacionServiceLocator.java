/*
 * Builds Axis SOAP stubs for the single Notificacion port of NotificacionService. It holds the
 * endpoint address and WSDD port name as mutable fields that getNotificacion() and getPort(Class)
 * read each time they create a stub. getNotificacion() turns the stored address into a URL and
 * delegates to getNotificacion(URL), which constructs a NotificacionSoapBindingStub bound to this
 * locator. The generic JAX-RPC entry points getPort, getPorts and setEndpointAddress map the port
 * name "Notificacion" onto those same fields and methods. Changing the address or name affects
 * only stubs created afterwards, not ones already handed out.
 */
package ec.com.bancoInternacional.notifica;

/**
 * Servicio Web de Notifica.
 *
 */
public class NotificacionServiceLocator extends org.apache.axis.client.Service implements ec.com.bancoInternacional.notifica.NotificacionService {

    public NotificacionServiceLocator() {
    }

    public NotificacionServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    public NotificacionServiceLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for Notificacion
    private java.lang.String Notificacion_address = "http://203.0.113.25:9081/notifica/services/Notificacion";

    public java.lang.String getNotificacionAddress() {
        return Notificacion_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String NotificacionWSDDServiceName = "Notificacion";

    public java.lang.String getNotificacionWSDDServiceName() {
        return NotificacionWSDDServiceName;
    }

    public void setNotificacionWSDDServiceName(java.lang.String name) {
        NotificacionWSDDServiceName = name;
    }

    public ec.com.bancoInternacional.notifica.Notificacion getNotificacion() throws javax.xml.rpc.ServiceException {
        java.net.URL endpoint;
        try {
            // A stored address that is not a valid URL surfaces as ServiceException rather than
            // MalformedURLException.
            endpoint = new java.net.URL(Notificacion_address);
        } catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getNotificacion(endpoint);
    }

    public ec.com.bancoInternacional.notifica.Notificacion getNotificacion(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // The stub receives this locator as its service, and its port name is taken from the
            // current WSDD name after construction.
            ec.com.bancoInternacional.notifica.NotificacionSoapBindingStub _stub = new ec.com.bancoInternacional.notifica.NotificacionSoapBindingStub(portAddress, this);
            _stub.setPortName(getNotificacionWSDDServiceName());
            return _stub;
        } catch (org.apache.axis.AxisFault e) {
            // An AxisFault while building the stub gives the caller null instead of an exception;
            // NotificacionProxy tests for that null.
            return null;
        }
    }

    public void setNotificacionEndpointAddress(java.lang.String address) {
        Notificacion_address = address;
    }

    /**
     * For the given interface, get the stub implementation. If this service has
     * no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Any failure while building the stub, including a malformed stored address, is rethrown
        // wrapped in ServiceException.
        try {
            // Accepts Notificacion itself or any interface extending it; stubs always use the
            // stored address, not a caller-supplied one.
            if (ec.com.bancoInternacional.notifica.Notificacion.class.isAssignableFrom(serviceEndpointInterface)) {
                ec.com.bancoInternacional.notifica.NotificacionSoapBindingStub _stub = new ec.com.bancoInternacional.notifica.NotificacionSoapBindingStub(new java.net.URL(Notificacion_address), this);
                _stub.setPortName(getNotificacionWSDDServiceName());
                return _stub;
            }
        } catch (java.lang.Throwable t) {
            throw new javax.xml.rpc.ServiceException(t);
        }
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation. If this service has
     * no port for the given interface, then ServiceException is thrown.
     */
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // A null port name falls back to lookup by interface alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        java.lang.String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the QName's namespace is ignored.
        if ("Notificacion".equals(inputPortName)) {
            return getNotificacion();
        } else {
            // Any other name still yields a Notificacion stub when the interface matches,
            // relabelled with the requested QName; a non-matching interface makes getPort throw.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public javax.xml.namespace.QName getServiceName() {
        return new javax.xml.namespace.QName("http://notifica.bancoInternacional.com.ec", "NotificacionService");
    }

    private java.util.HashSet ports = null;

    /**
     * Built on first call and reused afterwards, holding the single port QName in the service
     * namespace.
     */
    public java.util.Iterator getPorts() {
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new javax.xml.namespace.QName("http://notifica.bancoInternacional.com.ec", "Notificacion"));
        }
        return ports.iterator();
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

        // Only the exact, case-sensitive name Notificacion is recognised, and the new address
        // affects only stubs created afterwards.
        if ("Notificacion".equals(portName)) {
            setNotificacionEndpointAddress(address);
        } else { // Unknown Port Name
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Reuses the string overload, so any QName whose local part is Notificacion matches
        // regardless of namespace.
        setEndpointAddress(portName.getLocalPart(), address);
    }
}
