/*
 * Adds, to the reflected billing client holder, the reflected parameters class, its builder class,
 * and the builder's create, set-argument and build methods, all fixed at construction.
 */
package app.billing.task;

import java.lang.reflect.Method;

/** A billing client reached by reflection whose query takes a parameters object made by a builder. */
public class ContextHost extends ActivityOwner {
    public final Class<?> paramsClass;
    public final Class<?> builderClass;
    public final Method newBuilderMethod;
    public final Method setArgumentMethod;
    public final Method buildMethod;

    public ContextHost(Class<?> clientClass, Class<?> listenerClass, Method queryMethod, Object client,
                       Class<?> paramsClass, Class<?> builderClass, Method newBuilderMethod,
                       Method setArgumentMethod, Method buildMethod) {
        // The client class, listener class, query method and client instance go to the parent; the
        // five builder pieces stay here.
        super(clientClass, listenerClass, queryMethod, client);
        this.paramsClass = paramsClass;
        this.builderClass = builderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setArgumentMethod = setArgumentMethod;
        this.buildMethod = buildMethod;
    }
}
