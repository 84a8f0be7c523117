/*
 * Describes the Notificacion service to the web services engine through two read-only tables built
 * once, when the class loads. One table maps the port name to its operations, each with a single
 * document-style descriptor naming its input part, return part and messages. The other table maps
 * XML type names to the Java bean classes used for them. The getters only look up these tables and
 * return null for unknown keys.
 */
package ec.com.bancoInternacional.notifica;

import com.ibm.ws.webservices.engine.description.FaultDesc;
import com.ibm.ws.webservices.engine.description.OperationDesc;
import com.ibm.ws.webservices.engine.description.ParameterDesc;
import com.ibm.ws.webservices.engine.enumtype.Style;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.ServiceInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class NotificacionServiceInformation
  implements ServiceInformation
{
  /**
   * Maps the port name to a map from operation name to a list of OperationDesc; each list built
   * here holds one entry.
   */
  private static Map operationDescriptions = null;
  /**
   * Maps each XML type QName to its Java class, covering the beans and the attachment array.
   */
  private static Map typeMappings = null;
  
  static
  {
    // Both tables are filled here, once, during class initialization, so no instance can reach the
    // getters while a map is still null.
    initOperationDescriptions();
    initTypeMappings();
  }
  
  private static void initOperationDescriptions()
  {
    operationDescriptions = new HashMap();
    Map portOperations = new HashMap();
    List list = null;
    
    list = new ArrayList();
    portOperations.put("notificaEmail", list);
    list.add(buildNotificaEmailOp());
    
    list = new ArrayList();
    portOperations.put("notificaSms", list);
    list.add(buildNotificaSmsOp());
    
    // This port key must match the name passed to getOperationDescriptions, which is
    // "Notificacion"; any other name finds nothing.
    operationDescriptions.put("Notificacion", portOperations);
    // The wrapper makes put or remove on the outer map throw UnsupportedOperationException.
    operationDescriptions = Collections.unmodifiableMap(operationDescriptions);
  }
  
  private static OperationDesc buildNotificaEmailOp()
  {
    OperationDesc notificaEmailOp = null;
    // The email operation takes exactly one parameter, the whole NotificaEmailInp element, and
    // returns one NotificaOut element. Both parts live in the service's target namespace.
    ParameterDesc[] params = new ParameterDesc[1];
    ParameterDesc param = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp"), (byte)1, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp"), NotificaEmailInp.class, false, false, false, false, true, false);
    params[0] = param;
    // The part options repeat the element name, and the partQNameString form puts the namespace in
    // braces.
    param.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaEmailInp");
    param.setOption("partName", "NotificaEmailInp");
    
    ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), (byte)2, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), NotificaOut.class, true, false, false, false, true, false);
    
    returnDesc.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaOut");
    returnDesc.setOption("partName", "NotificaOut");
    
    // The fault array is empty, so the operation declares no faults.
    FaultDesc[] faults = new FaultDesc[0];
    notificaEmailOp = new OperationDesc("notificaEmail", QNameTable.createQName("", "notificaEmail"), params, returnDesc, faults, null);
    
    notificaEmailOp.setOption("inoutOrderingReq", "false");
    notificaEmailOp.setOption("portTypeQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Notificacion"));
    notificaEmailOp.setOption("usingAddressing", "false");
    // The input and output names and the message QNames tie the operation to the
    // notificaEmailRequest and notificaEmailResponse messages.
    notificaEmailOp.setOption("inputName", "notificaEmailRequest");
    notificaEmailOp.setOption("outputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaEmailResponse"));
    notificaEmailOp.setOption("ServiceQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService"));
    
    notificaEmailOp.setOption("buildNum", "cf190834.07");
    notificaEmailOp.setOption("targetNamespace", "http://notifica.bancoInternacional.com.ec");
    notificaEmailOp.setOption("outputName", "notificaEmailResponse");
    notificaEmailOp.setOption("inputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaEmailRequest"));
    // Marks the operation as document style, which matches the element-typed parts above.
    notificaEmailOp.setStyle(Style.DOCUMENT);
    
    return notificaEmailOp;
  }
  
  private static OperationDesc buildNotificaSmsOp()
  {
    // Mirrors the email builder, with NotificaSmsInp as the single parameter and the notificaSms
    // request and response messages. An option shared by both operations must be changed in both
    // builders.
    OperationDesc notificaSmsOp = null;
    ParameterDesc[] params = new ParameterDesc[1];
    ParameterDesc param = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp"), (byte)1, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp"), NotificaSmsInp.class, false, false, false, false, true, false);
    params[0] = param;
    param.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaSmsInp");
    param.setOption("partName", "NotificaSmsInp");
    
    ParameterDesc returnDesc = new ParameterDesc(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), (byte)2, QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), NotificaOut.class, true, false, false, false, true, false);
    
    returnDesc.setOption("partQNameString", "{http://notifica.bancoInternacional.com.ec}NotificaOut");
    returnDesc.setOption("partName", "NotificaOut");
    
    FaultDesc[] faults = new FaultDesc[0];
    notificaSmsOp = new OperationDesc("notificaSms", QNameTable.createQName("", "notificaSms"), params, returnDesc, faults, null);
    
    notificaSmsOp.setOption("inoutOrderingReq", "false");
    notificaSmsOp.setOption("portTypeQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Notificacion"));
    notificaSmsOp.setOption("usingAddressing", "false");
    notificaSmsOp.setOption("inputName", "notificaSmsRequest");
    notificaSmsOp.setOption("outputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaSmsResponse"));
    notificaSmsOp.setOption("ServiceQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificacionService"));
    
    notificaSmsOp.setOption("buildNum", "cf190834.07");
    notificaSmsOp.setOption("targetNamespace", "http://notifica.bancoInternacional.com.ec");
    notificaSmsOp.setOption("outputName", "notificaSmsResponse");
    notificaSmsOp.setOption("inputMessageQName", QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "notificaSmsRequest"));
    notificaSmsOp.setStyle(Style.DOCUMENT);
    
    return notificaSmsOp;
  }
  
  private static void initTypeMappings()
  {
    // Each XML type in the service namespace maps to one bean class. ArrayOfAnexo maps to Anexo[],
    // the array type the email deserializer produces for anexos.
    typeMappings = new HashMap();
    typeMappings.put(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaSmsInp"), NotificaSmsInp.class);
    
    typeMappings.put(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaOut"), NotificaOut.class);
    
    typeMappings.put(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "NotificaEmailInp"), NotificaEmailInp.class);
    
    typeMappings.put(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "ArrayOfAnexo"), Anexo[].class);
    
    typeMappings.put(QNameTable.createQName("http://notifica.bancoInternacional.com.ec", "Anexo"), Anexo.class);
    
    // Wrapped like the operation table, so callers cannot change the returned map.
    typeMappings = Collections.unmodifiableMap(typeMappings);
  }
  
  public Map getTypeMappings()
  {
    return typeMappings;
  }
  
  public Class getJavaType(QName xmlType)
  {
    // The lookup uses QName equality through the map, so a type outside the five registered names,
    // such as xsd:string, returns null.
    return (Class)typeMappings.get(xmlType);
  }
  
  public Map getOperationDescriptions(String portName)
  {
    return (Map)operationDescriptions.get(portName);
  }
  
  public List getOperationDescriptions(String portName, String operationName)
  {
    // Two-step lookup: ("Notificacion", "notificaSms") yields the one-element list with the SMS
    // descriptor, while an unknown port or operation yields null instead of throwing.
    Map portOperations = (Map)operationDescriptions.get(portName);
    if (portOperations != null) {
      return (List)portOperations.get(operationName);
    }
    return null;
  }
}
