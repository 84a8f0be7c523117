/*
 * Round-trips the request and reply beans through the type mapping of this module's stub. Each
 * bean is serialized to an XML string, parsed with DOM and read back with BeanDeserializer, and
 * the test checks both the XML text and the values read. The stub is built without an endpoint
 * because only its type mapping is used and no call is made.
 */
package ec.com.bancoInternacional.notifica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.ws.webservices.engine.MessageContext;
import com.ibm.ws.webservices.engine.encoding.SerializationContext;
import com.ibm.ws.webservices.engine.encoding.ser.BeanDeserializer;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.rpc.encoding.TypeMapping;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The beans' _Ser and _Deser classes, as the stub registers them: written to XML and read back.
 */
public class SerializadoresTest {

    private static final String NS = "http://notifica.bancoInternacional.com.ec";
    /**
     * JUnit makes a new instance for each test method, so each test takes the mapping from a new
     * stub.
     */
    private final TypeMapping tipos;
    /**
     * XML of the last round trip, kept so assertions can inspect the text.
     */
    private String xml;

    public SerializadoresTest() throws Exception {
        tipos = new NotificacionSoapBindingStub(null, null).getTypeMapping("");
    }

    private Object idaYVuelta(Object bean) throws Exception {
        MessageContext mensaje = new MessageContext(null);
        mensaje.setTypeMapping(tipos);
        // Without type attributes, the strings take the serializers' plain text path and the XML
        // has no xsi:type, which the exact comparisons rely on.
        mensaje.setProperty("send_type_attr", Boolean.FALSE);
        StringWriter escrito = new StringWriter();
        // The root element is NS plus the bean's simple name, e.g. {NS}NotificaSmsInp, the same
        // names the stub registers as types.
        new SerializationContext(escrito, mensaje).serialize(new QName(NS, bean.getClass().getSimpleName()), null, bean, null);
        xml = escrito.toString();
        DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
        // Namespace awareness lets the deserializer resolve the ns1 prefix to NS.
        fabrica.setNamespaceAware(true);
        Element elemento = fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        return BeanDeserializer.read(elemento, bean.getClass(), tipos);
    }

    @Test
    public void emailConAnexos() throws Exception {
        NotificaEmailInp email = new NotificaEmailInp();
        email.setTo("a@correo.example");
        email.setCc("b@correo.example");
        email.setBcc("c@correo.example");
        email.setFrom("d@correo.example");
        email.setAsunto("Asunto <1>");
        email.setCuerpo("uno\ndos & tres\n");
        email.setEsHtml(true);
        Anexo anexo = new Anexo();
        anexo.setNombre("a.bin");
        // The bytes include a negative value and the second attachment is empty; the empty one
        // must read back as an empty array, not null.
        anexo.setContenido(new byte[] {0, -1, 2, 3});
        Anexo vacio = new Anexo();
        vacio.setNombre("vacio.txt");
        vacio.setContenido(new byte[0]);
        email.setAnexos(new Anexo[] {anexo, vacio});

        NotificaEmailInp leido = (NotificaEmailInp) idaYVuelta(email);
        // The root is prefixed ns1, the children have no namespace, and to comes before cc.
        assertTrue(xml, xml.startsWith("<ns1:NotificaEmailInp xmlns:ns1=\"" + NS + "\"><to>a@correo.example</to><cc>"));
        // esHtml is followed straight by anexos, whose items are named Anexo, and the byte content
        // is written as encoded text.
        assertTrue(xml, xml.contains("<esHtml>true</esHtml><anexos><Anexo><nombre>a.bin</nombre><contenido>AP8CAw==</contenido></Anexo>"));
        assertEquals("a@correo.example", leido.getTo());
        assertEquals("b@correo.example", leido.getCc());
        assertEquals("c@correo.example", leido.getBcc());
        assertEquals("d@correo.example", leido.getFrom());
        assertEquals("Asunto <1>", leido.getAsunto());
        assertEquals("uno\ndos & tres\n", leido.getCuerpo());
        assertTrue(leido.isEsHtml());
        assertEquals(2, leido.getAnexos().length);
        assertEquals("a.bin", leido.getAnexos()[0].getNombre());
        assertArrayEquals(new byte[] {0, -1, 2, 3}, leido.getAnexos()[0].getContenido());
        assertArrayEquals(new byte[0], leido.getAnexos()[1].getContenido());
    }

    @Test
    public void smsYRespuesta() throws Exception {
        NotificaSmsInp sms = new NotificaSmsInp();
        sms.setTelefono("0991234567");
        sms.setMensaje("Clave 1234");
        sms.setCodOpe("CLA");
        NotificaSmsInp smsLeido = (NotificaSmsInp) idaYVuelta(sms);
        assertEquals("0991234567", smsLeido.getTelefono());
        assertEquals("Clave 1234", smsLeido.getMensaje());
        assertEquals("CLA", smsLeido.getCodOpe());

        NotificaOut out = new NotificaOut();
        // Only returnValue is set, and -3 checks that negative numbers survive.
        out.setReturnValue(-3);
        NotificaOut outLeido = (NotificaOut) idaYVuelta(out);
        // Exact match: the null mensaje is left out of the XML entirely and reads back as null.
        assertEquals("<ns1:NotificaOut xmlns:ns1=\"" + NS + "\"><returnValue>-3</returnValue></ns1:NotificaOut>", xml);
        assertEquals(-3, outLeido.getReturnValue());
        assertEquals(null, outLeido.getMensaje());
    }
}
