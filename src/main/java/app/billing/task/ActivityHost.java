/*
 * The InvocationHandler behind a proxy listener. Object methods are answered locally, by identity.
 * Any other call adds every List argument to the request's results and then runs the callback.
 */
package app.billing.task;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/** The query listener (a dynamic proxy): keeps the records the client reports, then runs the callback. */
public class ActivityHost implements InvocationHandler {
    public final ActivityOwner owner;
    public final QueryRequest request;
    public final Runnable callback;

    public ActivityHost(ActivityOwner owner, QueryRequest request, Runnable callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return args != null && args.length == 1 && proxy == args[0];
                // Every other Object method, toString included, gets the owner's class name with a
                // listener suffix.
                default: return owner.getClass().getName() + "$listener";
            }
        }
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof List) {
                    request.results.addAll((List<?>) arg);
                }
            }
        }
        // Runs on every call that isn't an Object method, even one that carried no list.
        callback.run();
        return null;
    }
}
