/*
 * Stand-in for the container's naming (JNDI): an in-memory initial context, shared by the whole
 * JVM, where the container's part binds objects by name and lookup answers them. jndi.properties
 * in this module names it as the initial context factory.
 */
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class ContextoMemoria implements InitialContextFactory, InvocationHandler {

    private static final ConcurrentHashMap<String, Object> nombres = new ConcurrentHashMap<>();

    public Context getInitialContext(Hashtable<?, ?> entorno) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class}, this);
    }

    /** bind, rebind, lookup, unbind and close by name as a String; nothing else is offered. */
    public Object invoke(Object contexto, Method metodo, Object[] args) throws Exception {
        String nombre = args != null && args.length > 0 && args[0] instanceof String ? (String) args[0] : null;
        switch (metodo.getName()) {
            case "close":
                return null;
            case "bind":
            case "rebind":
                if (nombre != null) {
                    nombres.put(nombre, args[1]);
                    return null;
                }
                break;
            case "unbind":
                if (nombre != null) {
                    nombres.remove(nombre);
                    return null;
                }
                break;
            case "lookup":
                if (nombre != null) {
                    Object objeto = nombres.get(nombre);
                    if (objeto == null) {
                        throw new NameNotFoundException(nombre);
                    }
                    return objeto;
                }
                break;
            default:
        }
        throw new OperationNotSupportedException(metodo.getName());
    }
}
