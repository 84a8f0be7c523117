/*
 * Stand-in for IBM's web-services runtime, written from the calls that 002_notifica makes.
 */
package com.ibm.ws.webservices.engine.description;

import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.enumtype.Use;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * One operation of a port: its input parts, its return part and its SOAPAction.
 */
public class OperationDesc {

    private final String name;
    private final QName elementQName;
    private final ParameterDesc[] parameters;
    private final ParameterDesc returnDesc;
    private final FaultDesc[] faults;
    private final String soapAction;
    private final Map<String, Object> options = new HashMap<>();
    private Use use;
    private Style style;

    public OperationDesc(String name, QName elementQName, ParameterDesc[] parameters, ParameterDesc returnDesc,
            FaultDesc[] faults, String soapAction) {
        this.name = name;
        this.elementQName = elementQName;
        this.parameters = parameters;
        this.returnDesc = returnDesc;
        this.faults = faults;
        this.soapAction = soapAction;
    }

    public ParameterDesc[] getParameters() {
        return parameters;
    }

    public ParameterDesc getReturnParamDesc() {
        return returnDesc;
    }

    /**
     * This stub stores options, use and style but never reads them; the runtime uses them to
     * choose how a call is encoded.
     */
    public void setOption(String name, Object value) {
        options.put(name, value);
    }

    public void setUse(Use use) {
        this.use = use;
    }

    public void setStyle(Style style) {
        this.style = style;
    }
}
