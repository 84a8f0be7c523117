/*
 * Locates the Notificacion SOAP port for the NotificacionService. It resolves an endpoint address,
 * preferring a per-port override from the service context over the built-in default. It then asks
 * the inherited service support to build a NotificacionSoapBindingStub bound to that address.
 * Lookups by interface and by qualified port name both lead to getNotificacion, which stamps the
 * WSDD port name held here onto each stub it returns. The port-to-namespace map and the port set
 * are built on first use and then reused.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

public class NotificacionServiceLocator extends AgnosticService
        implements GeneratedService, NotificacionService {

    /**
     * Both constructors register this locator's class name with the context; this one first names
     * the service by its qualified name, while the other reuses a context supplied by the caller.
     */
    public NotificacionServiceLocator() {
        super(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService"));
        this.context.setLocatorName("ec.com.bancoInternacional.notifica.NotificacionServiceLocator");
    }

    public NotificacionServiceLocator(ServiceContext ctx) {
        super(ctx);
        this.context.setLocatorName("ec.com.bancoInternacional.notifica.NotificacionServiceLocator");
    }

    /**
     * Default endpoint, used whenever the context supplies no override for the Notificacion port.
     */
    private final String notificacion_address =
        "http://172.16.65.100:9080/notificaBIDesa/services/Notificacion";

    @Override
    public String getNotificacionAddress() {
        if (this.context.getOverriddingEndpointURIs() == null) {
            return notificacion_address;
        }
        // The override map is keyed by port name; a map that exists but has no Notificacion entry
        // still falls back to the default.
        String overriddingEndpoint = (String) this.context.getOverriddingEndpointURIs().get("Notificacion");
        if (overriddingEndpoint != null) {
            return overriddingEndpoint;
        }
        return notificacion_address;
    }

    private String notificacionPortName = "Notificacion";
    /**
     * Port name stamped onto each stub; setPortNamePrefix rewrites it, while notificacionPortName
     * stays the fixed key for map lookups.
     */
    private String notificacionWSDDPortName = "Notificacion";

    public String getNotificacionWSDDPortName() {
        return notificacionWSDDPortName;
    }

    public void setNotificacionWSDDPortName(String name) {
        notificacionWSDDPortName = name;
    }

    @Override
    public Notificacion getNotificacion() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(getNotificacionAddress());
        } catch (MalformedURLException e) {
            // An address that is not a valid URL yields null rather than a ServiceException, so
            // callers must check the result.
            return null;
        }
        return getNotificacion(endpoint);
    }

    @Override
    public Notificacion getNotificacion(URL portAddress) throws ServiceException {
        // The namespace comes from the port map (the WSDL SOAP binding namespace), and the stub
        // class is passed by name so the superclass can instantiate it for the given address.
        Notificacion stub = (Notificacion) getStub(
                notificacionPortName,
                (String) getPort2NamespaceMap().get(notificacionPortName),
                Notificacion.class,
                "ec.com.bancoInternacional.notifica.NotificacionSoapBindingStub",
                portAddress.toString());

        // Only engine stubs carry a port name; the type check skips any other proxy returned by
        // getStub.
        if (stub instanceof Stub) {
            ((Stub) stub).setPortName(notificacionWSDDPortName);
        }

        return stub;
    }

    @Override
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts Notificacion or any subinterface of it; any Throwable raised inside the try,
            // such as from stub creation, is rewrapped as a ServiceException.
            if (Notificacion.class.isAssignableFrom(serviceEndpointInterface)) {
                return getNotificacion();
            }
        } catch (Throwable t) {
            throw new ServiceException(t);
        }
        throw new ServiceException(
                "WSWS3273E: Error: No hay ninguna implementación de apéndice para la interfaz:  " +
                ((serviceEndpointInterface == null) ? "null" : serviceEndpointInterface.getName()));
    }

    @Override
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        String inputPortName = portName.getLocalPart();

        // Only the local part is compared, so the namespace of the requested name does not matter.
        if ("Notificacion".equals(inputPortName)) {
            return getNotificacion();
        }
        throw new ServiceException();
    }

    @Override
    public void setPortNamePrefix(String prefix) {
        // For example, prefix "app" gives "app/Notificacion"; a second call replaces the first
        // prefix instead of stacking, because the name is rebuilt from notificacionPortName.
        notificacionWSDDPortName = prefix + "/" + notificacionPortName;
    }

    @Override
    public QName getServiceName() {
        return QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService");
    }

    private Map port2NamespaceMap = null;

    /**
     * Synchronized so concurrent first callers build the map only once.
     */
    protected synchronized Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new HashMap();
            port2NamespaceMap.put("Notificacion", "http://schemas.xmlsoap.org/wsdl/soap/");
        }

        return port2NamespaceMap;
    }

    private HashSet ports = null;

    @Override
    public Iterator getPorts() {
        // Built once from the map's keys, each qualified by the service namespace, so the set
        // holds a single name: Notificacion in the notifica namespace.
        if (ports == null) {
            ports = new HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            Iterator i = getPort2NamespaceMap().keySet().iterator();
            while (i.hasNext()) {
                ports.add(QNameTable.createQName(serviceNamespace, (String) i.next()));
            }
        }

        return ports.iterator();
    }

    @Override
    public Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null) {
            throw new ServiceException("WSWS3062E: Error: portName no debe ser nulo.");
        }
        if (portName.getLocalPart().equals("Notificacion")) {
            // One Call per operation, in the order notificaSms then notificaEmail, each tied to
            // its request message name.
            return new Call[] {
                createCall(portName, "notificaSms", "notificaSmsRequest"),
                createCall(portName, "notificaEmail", "notificaEmailRequest"),
            };
        }
        throw new ServiceException("WSWS3062E: Error: portName no debe ser nulo.");
    }
}
