/*
 * Sends notificaSms and notificaEmail requests to the endpoint given to the constructor, as SOAP
 * 1.1 document/literal messages over the Axis 1.x client. A static block builds one OperationDesc
 * per operation, and each public method hands its operation and request bean to invoke. invoke
 * gets a fresh Call from createCall, sends the bean as the single body part and returns the reply
 * as a NotificaOut. A null endpoint is accepted at construction and fails only when a call is
 * made.
 */
package ec.com.bancoInternacional.notifica;

/**
 * Stub del Servicio Web de Notifica sobre Axis 1.4 (document/literal).
 *
 */
public class NotificacionSoapBindingStub extends org.apache.axis.client.Stub implements ec.com.bancoInternacional.notifica.Notificacion {

    /**
     * Namespace of the part elements, of the NotificaOut reply and of every type registered in
     * createCall.
     */
    private static final java.lang.String NS = "http://notifica.bancoInternacional.com.ec";

    /**
     * Shared by all stub instances and filled once when the class loads. notificaSms reads slot 0
     * and notificaEmail reads slot 1, so those indexes must stay in step with the static block.
     */
    static org.apache.axis.description.OperationDesc[] _operations;

    static {
        // Index 0 is notificaSms and index 1 notificaEmail, as in the IBM runtime stub.
        _operations = new org.apache.axis.description.OperationDesc[2];
        _operations[0] = _initOperationDesc("notificaSms", "NotificaSmsInp", ec.com.bancoInternacional.notifica.NotificaSmsInp.class);
        _operations[1] = _initOperationDesc("notificaEmail", "NotificaEmailInp", ec.com.bancoInternacional.notifica.NotificaEmailInp.class);
    }

    /**
     * One input part, the element {NS}partName, and the return element {NS}NotificaOut.
     */
    private static org.apache.axis.description.OperationDesc _initOperationDesc(java.lang.String name, java.lang.String partName, java.lang.Class partClass) {
        // The two operations differ only in name, part element and bean class, so one builder
        // serves both.
        org.apache.axis.description.OperationDesc oper = new org.apache.axis.description.OperationDesc();
        oper.setName(name);
        // The part's element name and its XML type are the same QName, for example
        // {NS}NotificaSmsInp for notificaSms. It is an IN parameter, and the two false flags keep
        // it out of the SOAP headers.
        org.apache.axis.description.ParameterDesc param = new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName(NS, partName), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName(NS, partName), partClass, false, false);
        // In a document part Axis names array items after the part's item QName ("item" when none
        // is set); the only array here, anexos, holds items named Anexo.
        param.setItemQName(new javax.xml.namespace.QName("", "Anexo"));
        oper.addParameter(param);
        // The reply is the element {NS}NotificaOut, mapped to NotificaOut; invoke still converts
        // the result if the cast fails.
        oper.setReturnType(new javax.xml.namespace.QName(NS, "NotificaOut"));
        oper.setReturnClass(ec.com.bancoInternacional.notifica.NotificaOut.class);
        oper.setReturnQName(new javax.xml.namespace.QName(NS, "NotificaOut"));
        // With document style and literal use, the bean itself becomes the body element, with no
        // SOAP encoding rules.
        oper.setStyle(org.apache.axis.constants.Style.DOCUMENT);
        oper.setUse(org.apache.axis.constants.Use.LITERAL);
        return oper;
    }

    /**
     * A null service is replaced by a new Axis Service, so createCall always has one; the endpoint
     * is stored without any check.
     */
    public NotificacionSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        super.cachedEndpoint = endpointURL;
    }

    /**
     * A new Call per invocation, at the stub's current endpoint, with the beans' type mappings.
     */
    private org.apache.axis.client.Call createCall(org.apache.axis.description.OperationDesc oper) throws java.rmi.RemoteException {
        // A stub built with a null endpoint fails here on every call with NoEndPointException,
        // which is a RemoteException.
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        try {
            org.apache.axis.client.Call _call = super._createCall();
            _call.setTargetEndpointAddress(super.cachedEndpoint);
            // A port name is set only when one has been given to the stub.
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            _call.setOperation(oper);
            // Every request carries a SOAPAction header whose value is the bare operation name,
            // for example notificaEmail.
            _call.setUseSOAPAction(true);
            _call.setSOAPActionURI(oper.getName());
            // This line sets no encoding style, and the next two turn off xsi:type attributes and
            // multi-ref hrefs, so every value is written inline as plain literal XML.
            _call.setEncodingStyle(null);
            _call.setProperty(org.apache.axis.client.Call.SEND_TYPE_ATTR, java.lang.Boolean.FALSE);
            _call.setProperty(org.apache.axis.AxisEngine.PROP_DOMULTIREFS, java.lang.Boolean.FALSE);
            _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
            _call.setOperationName(new javax.xml.namespace.QName("", oper.getName()));
            // These mappings are registered on every new Call. Each class maps to the type named
            // after it in NS, e.g. Anexo to {NS}Anexo, and is written and read through its getters
            // and setters.
            java.lang.Class[] beans = {ec.com.bancoInternacional.notifica.NotificaSmsInp.class, ec.com.bancoInternacional.notifica.NotificaOut.class, ec.com.bancoInternacional.notifica.NotificaEmailInp.class, ec.com.bancoInternacional.notifica.Anexo.class};
            for (int i = 0; i < beans.length; i++) {
                javax.xml.namespace.QName qName = new javax.xml.namespace.QName(NS, beans[i].getSimpleName());
                _call.registerTypeMapping(beans[i], qName, new org.apache.axis.encoding.ser.BeanSerializerFactory(beans[i], qName), new org.apache.axis.encoding.ser.BeanDeserializerFactory(beans[i], qName));
            }
            // Anexo[] is ArrayOfAnexo, its items named "Anexo".
            _call.registerTypeMapping(ec.com.bancoInternacional.notifica.Anexo[].class, new javax.xml.namespace.QName(NS, "ArrayOfAnexo"), new org.apache.axis.encoding.ser.ArraySerializerFactory(new javax.xml.namespace.QName(NS, "Anexo"), new javax.xml.namespace.QName("", "Anexo")), new org.apache.axis.encoding.ser.ArrayDeserializerFactory(new javax.xml.namespace.QName(NS, "Anexo")));
            return _call;
        } catch (javax.xml.rpc.ServiceException _t) {
            // A failure to create the Call surfaces as an AxisFault, so callers see it as a
            // RemoteException like any other failure.
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    private ec.com.bancoInternacional.notifica.NotificaOut invoke(org.apache.axis.description.OperationDesc oper, java.lang.Object input) throws java.rmi.RemoteException {
        org.apache.axis.client.Call _call = createCall(oper);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {input});
        // Call.invoke can return a RemoteException as its result instead of throwing it, so it is
        // rethrown here rather than cast.
        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) _resp;
        }
        try {
            // A null reply passes the cast and is returned as null. A reply of another class makes
            // the cast throw and is then converted.
            return (ec.com.bancoInternacional.notifica.NotificaOut) _resp;
        } catch (java.lang.Exception _exception) {
            return (ec.com.bancoInternacional.notifica.NotificaOut) org.apache.axis.utils.JavaUtils.convert(_resp, ec.com.bancoInternacional.notifica.NotificaOut.class);
        }
    }

    public ec.com.bancoInternacional.notifica.NotificaOut notificaSms(ec.com.bancoInternacional.notifica.NotificaSmsInp notificaSmsInp) throws java.rmi.RemoteException {
        return invoke(_operations[0], notificaSmsInp);
    }

    public ec.com.bancoInternacional.notifica.NotificaOut notificaEmail(ec.com.bancoInternacional.notifica.NotificaEmailInp notificaEmailInp) throws java.rmi.RemoteException {
        return invoke(_operations[1], notificaEmailInp);
    }
}
