/*
 * Keeps a process-wide registry of chains built from Link objects. pair starts a link at position
 * 0, indexed copies one with a new position, and bind adds a finished chain to registered. error
 * turns any received value into a RuntimeException. BindingRegistry only forwards to these under
 * other names, so both entry points share the one registered set.
 */
package app.support;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds and registers the class-key chains the acceptor classes set up in their static
 * initializers (a chain is a class bound to the rest of the chain, each link with its position),
 * and turns the value an acceptor receives into the exception it throws.
 */
public final class Reflection {
    /** Every registered chain. */
    public static final Set<Object> registered = Collections.synchronizedSet(new LinkedHashSet<>());

    private Reflection() {
    }

    /** One link: a class key bound to the next link (or the chain's end), at a position. */
    public static final class Link {
        public final Class<?> type;
        public final Object next;
        /**
         * Links made by pair always have index 0; only indexed sets another value.
         */
        public final int index;

        public Link(Class<?> type, Object next, int index) {
            this.type = type;
            this.next = next;
            this.index = index;
        }
    }

    public static Object pair(Class<?> type, Object next) {
        return new Link(type, next, 0);
    }

    /**
     * A Link is copied with its type and next but the new index, leaving the original untouched.
     * Any other object becomes the next of a new link whose type is null.
     */
    public static Object indexed(Object link, int index) {
        if (link instanceof Link) {
            Link l = (Link) link;
            return new Link(l.type, l.next, index);
        }
        return new Link(null, link, index);
    }

    /**
     * registered is a synchronized LinkedHashSet, so each add is synchronized and order is kept. A
     * chain already present by equals is not added again; Link keeps identity equality, so
     * equal-looking links are distinct.
     */
    public static void bind(Object chain) {
        registered.add(chain);
    }

    /** The received value as an unchecked exception: itself when it is one, else wrapped. */
    public static RuntimeException error(Object value) {
        if (value instanceof RuntimeException) {
            return (RuntimeException) value;
        }
        // A checked throwable is wrapped so it survives as the cause.
        if (value instanceof Throwable) {
            return new RuntimeException((Throwable) value);
        }
        // Any non-throwable value, null included, becomes an IllegalStateException whose message
        // is String.valueOf of it; null gives the message "null".
        return new IllegalStateException(String.valueOf(value));
    }

    /** The same operations under the names the other acceptor classes call them by. */
    public static final class BindingRegistry {
        private BindingRegistry() {
        }

        /**
         * register is the only method here that adds to the registry; the nested bind below builds
         * a link instead.
         */
        public static void register(Object chain) {
            Reflection.bind(chain);
        }

        /**
         * bind, key, classKey and the two-argument pair all build a new link at index 0 and differ
         * only in name.
         */
        public static Object bind(Class<?> type, Object next) {
            return Reflection.pair(type, next);
        }

        public static Object key(Class<?> type, Object next) {
            return Reflection.pair(type, next);
        }

        public static Object classKey(Class<?> type, Object next) {
            return Reflection.pair(type, next);
        }

        public static Object pair(Class<?> type, Object next) {
            return Reflection.pair(type, next);
        }

        /**
         * This overload is told apart from pair(Class, Object) by its int second parameter and
         * acts as indexed.
         */
        public static Object pair(Object link, int index) {
            return Reflection.indexed(link, index);
        }

        public static Object withIndex(Object link, int index) {
            return Reflection.indexed(link, index);
        }

        /** The message text followed by the value (Kotlin's string template "$message$value"). */
        public static String buildMessage(int value, String message) {
            // The value comes first in the parameters but is appended last: buildMessage(5,
            // "count=") returns "count=5".
            return message + value;
        }

        /**
         * toThrowable, newException and failure all forward to error unchanged.
         */
        public static RuntimeException toThrowable(Object value) {
            return Reflection.error(value);
        }

        public static RuntimeException newException(Object value) {
            return Reflection.error(value);
        }

        public static RuntimeException failure(Object value) {
            return Reflection.error(value);
        }
    }
}
