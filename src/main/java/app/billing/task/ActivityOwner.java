/*
 * Holds the reflective handles of a billing client: the client and listener classes and the query
 * method. The client instance is the only non-final field, so a connected client can be set or
 * cleared later.
 */
package app.billing.task;

import java.lang.reflect.Method;

/**
 * A billing client reached by reflection (the purchase auto-logging's wrapper): its class, the query
 * method, the listener interface the query reports to, and the connected client (null: none).
 */
public class ActivityOwner {
    public final Class<?> clientClass;
    public final Class<?> listenerClass;
    public final Method queryMethod;
    public Object client;

    public ActivityOwner(Class<?> clientClass, Class<?> listenerClass, Method queryMethod, Object client) {
        this.clientClass = clientClass;
        this.listenerClass = listenerClass;
        this.queryMethod = queryMethod;
        this.client = client;
    }
}
