/*
 * Starts a Guava toString helper labelled with the given object's simple class name, so a null
 * host throws NullPointerException.
 */
package app.clean.intent;

import com.google.common.base.MoreObjects;

public abstract class TypeNames {
    public static MoreObjects.ToStringHelper simpleNameOf(Object host) {
        return MoreObjects.toStringHelper(host.getClass().getSimpleName());
    }
}
