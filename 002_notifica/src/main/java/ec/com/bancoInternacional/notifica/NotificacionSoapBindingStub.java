/*
 * Sends notificaSms and notificaEmail SOAP requests to one endpoint and returns each reply as a
 * NotificaOut. Class initialization builds one shared operation description per call, each a
 * document-literal request with one input part and a NotificaOut result. The constructor binds the
 * stub to a service, engine and connection, and registers the bean and array mappings the encoder
 * needs. Each public call goes through a per-operation invoke helper that lazily primes a template
 * message context in a two-slot array, clones it and sends the parameters. The public method then
 * unwraps the first returned value.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.NoEndPointException;
import com.ibm.ws.webservices.engine.WebServicesFault;
import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.encoding.DeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.SerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArrayDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.ArraySerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BaseSerializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializerFactory;
import com.ibm.ws.webservices.engine.encoding.ser.BeanSerializerFactory;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.engine.xmlsoap.ext.ParamValue;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.rpc.Service;
import javax.xml.rpc.encoding.TypeMapping;

public class NotificacionSoapBindingStub extends Stub
        implements Notificacion {

    /**
     * A null service is replaced by a fresh default Service, so the stub can be built from an
     * endpoint alone; the engine and the connection both come from whichever service ends up in
     * super.service.
     */
    public NotificacionSoapBindingStub(URL endpointURL, Service service) throws WebServicesFault {
        if (service == null) {
            super.service = new com.ibm.ws.webservices.engine.client.Service();
        } else {
            super.service = service;
        }
        super.engine = ((com.ibm.ws.webservices.engine.client.Service) super.service).getEngine();
        initTypeMapping();
        super.cachedEndpoint = endpointURL;
        super.connection = ((com.ibm.ws.webservices.engine.client.Service) super.service).getConnection(endpointURL);
        // Two slots, one per operation: index 0 caches the notificaSms template context and index
        // 1 the notificaEmail one.
        super.messageContexts = new MessageContext[2];
    }

    private void initTypeMapping() {
        // Mappings go into the type mapping fetched with an empty encoding style, the same empty
        // style set on both message contexts.
        TypeMapping tm = super.getTypeMapping("");
        Class javaType = null;
        QName xmlType = null;
        QName compQName = null;
        QName compTypeQName = null;
        SerializerFactory sf = null;
        DeserializerFactory df = null;
        javaType = NotificaSmsInp.class;
        xmlType = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        // Registration is skipped only when both factories come back null, so a type with just a
        // serializer or just a deserializer is still mapped.
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = NotificaOut.class;
        xmlType = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = NotificaEmailInp.class;
        xmlType = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        // Anexo arrays map to the ArrayOfAnexo schema type, each element written as an unqualified
        // Anexo element of type Anexo; the Anexo bean itself is registered next so those elements
        // can be encoded.
        javaType = Anexo[].class;
        xmlType = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "ArrayOfAnexo");
        compQName = QNameTable.createQName("", "Anexo");
        compTypeQName = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Anexo");
        sf = BaseSerializerFactory.createFactory(ArraySerializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        df = BaseDeserializerFactory.createFactory(ArrayDeserializerFactory.class, javaType, xmlType, compQName, compTypeQName);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
        javaType = Anexo.class;
        xmlType = QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Anexo");
        sf = BaseSerializerFactory.createFactory(BeanSerializerFactory.class, javaType, xmlType);
        df = BaseDeserializerFactory.createFactory(BeanDeserializerFactory.class, javaType, xmlType);
        if (sf != null || df != null) {
            tm.register(javaType, xmlType, sf, df);
        }
    }

    /**
     * Filled once by the static initializer and shared by every stub instance;
     * getNotificaSmsInvoke reads it when it creates the template context.
     */
    private static OperationDesc notificaSmsOperation = null;

    private static OperationDesc getNotificaSmsOperation() {
        // The single input part and the result are both elements in the notifica namespace; the
        // partQNameString options repeat the same names in {namespace}local form.
        ParameterDesc[] params = {new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp"), (byte) 1, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp"), NotificaSmsInp.class, false, false, false, false, true, false)};
        params[0].setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaSmsInp");
        params[0].setOption("partName", "NotificaSmsInp");
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), (byte) 2, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), NotificaOut.class, true, false, false, false, true, false);
        returnDesc.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaOut");
        returnDesc.setOption("partName", "NotificaOut");
        // No faults are declared for this operation.
        FaultDesc[] faults = new FaultDesc[0];
        notificaSmsOperation = new OperationDesc("notificaSms", QNameTable.createQName("", "notificaSms"), params, returnDesc, faults, "notificaSms");
        notificaSmsOperation.setOption("inoutOrderingReq", "false");
        notificaSmsOperation.setOption("portTypeQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Notificacion"));
        notificaSmsOperation.setOption("usingAddressing", "false");
        notificaSmsOperation.setOption("inputName", "notificaSmsRequest");
        notificaSmsOperation.setOption("outputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaSmsResponse"));
        notificaSmsOperation.setOption("ServiceQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService"));
        notificaSmsOperation.setOption("buildNum", "cf190834.07");
        notificaSmsOperation.setOption("targetNamespace", "http://notifica.bancoInternacional.com.ec");
        notificaSmsOperation.setOption("outputName", "notificaSmsResponse");
        notificaSmsOperation.setOption("inputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaSmsRequest"));
        // Document style with literal use: the request body is the NotificaSmsInp element itself
        // rather than a wrapping call element.
        notificaSmsOperation.setUse(Use.LITERAL);
        notificaSmsOperation.setStyle(Style.DOCUMENT);
        return notificaSmsOperation;
    }

    /**
     * Slot in messageContexts reserved for this operation's template context.
     */
    private int notificaSmsIndex = 0;

    /**
     * Synchronized so two threads sharing one stub cannot both create and store the template for
     * this slot.
     */
    private synchronized Stub.Invoke getNotificaSmsInvoke(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[notificaSmsIndex];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(notificaSmsOperation);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("notificaSms");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            // Priming runs only once, on the first call, before the template is stored in its
            // slot.
            super.primeMessageContext(mc);
            super.messageContexts[notificaSmsIndex] = mc;
        }
        try {
            // Each call works on its own clone, so changes made to the context object during one
            // call stay off the cached template used by later calls.
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Stub.Invoke(this, connection, mc, parameters);
    }

    public NotificaOut notificaSms(NotificaSmsInp notificaSmsInp) throws RemoteException {
        // A stub built without an endpoint URL fails here, before any message is built.
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector response = null;
        try {
            // The input bean is the sole parameter; of the returned Vector, only the first value
            // is read.
            response = this.getNotificaSmsInvoke(new Object[]{notificaSmsInp}).invoke();
        } catch (WebServicesFault wsf) {
            wsf.getUserException();
            throw wsf;
        }
        try {
            // If the deserialized value is not already a NotificaOut, the cast throws and convert
            // is asked to turn that value into one.
            return (NotificaOut) ((ParamValue) response.get(0)).getValue();
        } catch (Exception ex) {
            return (NotificaOut) super.convert(((ParamValue) response.get(0)).getValue(), NotificaOut.class);
        }

    }

    /**
     * Same lifecycle as notificaSmsOperation: filled by the static initializer and shared by all
     * instances.
     */
    private static OperationDesc notificaEmailOperation = null;

    private static OperationDesc getNotificaEmailOperation() {
        // Mirrors the SMS descriptor, except that the input part is NotificaEmailInp and the
        // operation and message names are the email ones; the result is again NotificaOut.
        ParameterDesc[] params = {new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp"), (byte) 1, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp"), NotificaEmailInp.class, false, false, false, false, true, false)};
        params[0].setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaEmailInp");
        params[0].setOption("partName", "NotificaEmailInp");
        ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), (byte) 2, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), NotificaOut.class, true, false, false, false, true, false);
        returnDesc.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaOut");
        returnDesc.setOption("partName", "NotificaOut");
        FaultDesc[] faults = new FaultDesc[0];
        notificaEmailOperation = new OperationDesc("notificaEmail", QNameTable.createQName("", "notificaEmail"), params, returnDesc, faults, "notificaEmail");
        notificaEmailOperation.setOption("inoutOrderingReq", "false");
        notificaEmailOperation.setOption("portTypeQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Notificacion"));
        notificaEmailOperation.setOption("usingAddressing", "false");
        notificaEmailOperation.setOption("inputName", "notificaEmailRequest");
        notificaEmailOperation.setOption("outputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaEmailResponse"));
        notificaEmailOperation.setOption("ServiceQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService"));
        notificaEmailOperation.setOption("buildNum", "cf190834.07");
        notificaEmailOperation.setOption("targetNamespace", "http://notifica.bancoInternacional.com.ec");
        notificaEmailOperation.setOption("outputName", "notificaEmailResponse");
        notificaEmailOperation.setOption("inputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaEmailRequest"));
        notificaEmailOperation.setUse(Use.LITERAL);
        notificaEmailOperation.setStyle(Style.DOCUMENT);
        return notificaEmailOperation;
    }

    /**
     * Slot 1 of messageContexts, keeping the email template apart from the SMS one.
     */
    private int notificaEmailIndex = 1;

    /**
     * Same caching and cloning as getNotificaSmsInvoke, but the template carries the email
     * operation and the notificaEmail SOAP action.
     */
    private synchronized Stub.Invoke getNotificaEmailInvoke(Object[] parameters) throws WebServicesFault {
        MessageContext mc = super.messageContexts[notificaEmailIndex];
        if (mc == null) {
            mc = new MessageContext(super.engine);
            mc.setOperation(notificaEmailOperation);
            mc.setUseSOAPAction(true);
            mc.setSOAPActionURI("notificaEmail");
            mc.setEncodingStyle("");
            mc.setProperty("send_type_attr", Boolean.FALSE);
            mc.setProperty("sendMultiRefs", Boolean.FALSE);
            super.primeMessageContext(mc);
            super.messageContexts[notificaEmailIndex] = mc;
        }
        try {
            mc = (MessageContext) mc.clone();
        } catch (CloneNotSupportedException cnse) {
            throw WebServicesFault.makeFault(cnse);
        }
        return new Stub.Invoke(this, connection, mc, parameters);
    }

    /**
     * Same flow as notificaSms: endpoint check, invoke with the single input bean, then unwrap or
     * convert the first returned value.
     */
    public NotificaOut notificaEmail(NotificaEmailInp notificaEmailInp) throws RemoteException {
        if (super.cachedEndpoint == null) {
            throw new NoEndPointException();
        }
        Vector response = null;
        try {
            response = this.getNotificaEmailInvoke(new Object[]{notificaEmailInp}).invoke();
        } catch (WebServicesFault wsf) {
            wsf.getUserException();
            throw wsf;
        }
        try {
            return (NotificaOut) ((ParamValue) response.get(0)).getValue();
        } catch (Exception ex) {
            return (NotificaOut) super.convert(((ParamValue) response.get(0)).getValue(), NotificaOut.class);
        }

    }

    static {
        // Runs at class load, before any stub exists, so both operation descriptors are set before
        // either invoke helper stores one in a message context.
        _staticInit();
    }

    private static void _staticInit() {
        notificaEmailOperation = NotificacionSoapBindingStub.getNotificaEmailOperation();
        notificaSmsOperation = NotificacionSoapBindingStub.getNotificaSmsOperation();
    }
}
