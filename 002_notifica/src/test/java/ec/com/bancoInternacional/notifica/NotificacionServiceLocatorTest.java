/*
 * Checks the locator and NotificacionServiceInformation without network traffic; stubs are only
 * built and inspected, never called. The address comes from a ServiceContext override for the port
 * Notificacion when one exists, and the port name carries the last prefix set. The port listing,
 * the Calls, the rejected lookups and the operation and type descriptions are checked against
 * names in NS.
 */
package ec.com.bancoInternacional.notifica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

import org.junit.Test;

/**
 * 002's locator and NotificacionServiceInformation.
 */
public class NotificacionServiceLocatorTest {

    private static final String NS = "http://notifica.bancoInternacional.com.ec";
    private static final String DIRECCION = "http://localhost:9081/notifica/services/Notificacion";

    /**
     * Reads the address a new stub carries, without calling the service.
     */
    private static String direccion(NotificacionServiceLocator locator) throws ServiceException {
        return (String) ((Stub) locator.getNotificacion())._getProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY);
    }

    @Test
    public void tomaLaDireccionDelContextoOLaDeOmision() throws Exception {
        ServiceContext contexto = new ServiceContext();
        // An empty context gives the default address, which is kept for the next two comparisons.
        String omision = direccion(new NotificacionServiceLocator(contexto));
        assertEquals("http://172.16.65.100:9080/notificaBIDesa/services/Notificacion", omision);
        contexto.setOverriddingEndpointURIs(Collections.singletonMap("Otro", DIRECCION));
        // An override under another port name is ignored.
        assertEquals(omision, direccion(new NotificacionServiceLocator(contexto)));
        contexto.setOverriddingEndpointURIs(Collections.singletonMap("Notificacion", DIRECCION));
        assertEquals(DIRECCION, direccion(new NotificacionServiceLocator(contexto)));

        NotificacionServiceLocator locator = new NotificacionServiceLocator();
        locator.setPortNamePrefix("app");
        // The second prefix replaces the first instead of being added to it, which gives
        // web/Notificacion.
        locator.setPortNamePrefix("web");
        assertEquals("web/Notificacion", ((Stub) locator.getNotificacion()).getPortName());
    }

    @Test
    public void puertosYCallsDelLocalizador() throws Exception {
        NotificacionServiceLocator locator = new NotificacionServiceLocator();
        Iterator puertos = locator.getPorts();
        assertEquals(new QName(NS, "Notificacion"), puertos.next());
        Call[] calls = locator.getCalls(new QName(NS, "Notificacion"));
        // One Call per operation, notificaSms first, each with its operation name set.
        assertEquals(2, calls.length);
        assertEquals("notificaSms", calls[0].getOperationName().getLocalPart());
        assertEquals("notificaEmail", calls[1].getOperationName().getLocalPart());
        // The Calls are Axis Call objects with the port QName already set.
        assertEquals(new QName(NS, "Notificacion"), ((org.apache.axis.client.Call) calls[1]).getPortName());

        // Each row is a port QName and an interface. A row with no interface goes to getCalls, one
        // with only an interface to getPort(Class), and one with both to getPort(QName, Class).
        // For example, the row with Otro and null calls getCalls with {NS}Otro, and every row must
        // throw ServiceException.
        Object[][] rechazos = {{null, null}, {new QName(NS, "Otro"), null}, {new QName(NS, "Otro"), Notificacion.class}, {null, Runnable.class}};
        for (int i = 0; i < rechazos.length; i++) {
            try {
                if (rechazos[i][1] == null) {
                    locator.getCalls((QName) rechazos[i][0]);
                } else if (rechazos[i][0] == null) {
                    locator.getPort((Class) rechazos[i][1]);
                } else {
                    locator.getPort((QName) rechazos[i][0], (Class) rechazos[i][1]);
                }
                // Reached only when the lookup did not throw.
                fail("aceptado: " + rechazos[i][0] + " " + rechazos[i][1]);
            } catch (ServiceException esperado) {
            }
        }
    }

    @Test
    public void describeLasOperacionesYLosTipos() {
        NotificacionServiceInformation informacion = new NotificacionServiceInformation();
        String[][] operaciones = {{"notificaEmail", "NotificaEmailInp"}, {"notificaSms", "NotificaSmsInp"}};
        for (int i = 0; i < operaciones.length; i++) {
            List descripciones = informacion.getOperationDescriptions("Notificacion", operaciones[i][0]);
            // Exactly one description per operation name, whose part element is named after the
            // request bean in NS and whose reply element is {NS}NotificaOut.
            assertEquals(1, descripciones.size());
            OperationDesc operacion = (OperationDesc) descripciones.get(0);
            assertEquals(new QName(NS, operaciones[i][1]), operacion.getParameters()[0].getQName());
            assertEquals(new QName(NS, "NotificaOut"), operacion.getReturnParamDesc().getQName());
        }
        assertEquals(2, informacion.getOperationDescriptions("Notificacion").size());
        // An unknown port or operation gives null, not an empty list.
        assertNull(informacion.getOperationDescriptions("Otro", "notificaSms"));
        assertNull(informacion.getOperationDescriptions("Notificacion", "notificaFax"));
        // The array type ArrayOfAnexo maps back to Anexo[]; an unknown type gives null.
        assertEquals(Anexo[].class, informacion.getJavaType(new QName(NS, "ArrayOfAnexo")));
        assertNull(informacion.getJavaType(new QName(NS, "Otro")));
    }
}
