/*
 * Exposes a singleton Handler2 that rejects by throwing what Bindings.hashHost returns for the
 * subject, and binds a chain of KeyMarker entries during class initialization.
 */
package app.clean.intent;

import app.bindings.Bindings;
import app.entries.Entries;
import app.clean.intent.Handler2;

public final class ShortFailingOrdering
        implements Handler2 {
    /**
     * Created ahead of the static block, which runs only on first initialization of the class.
     */
    public static final ShortFailingOrdering INSTANCE = new ShortFailingOrdering();

    @Override
    public final void reject(Object subject, Object handler) {
        throw Bindings.hashHost(subject);
    }

    // Nested chain of KeyMarker entries, indexed 2 to 5, handed to Bindings.bind.
    static {
        Class<KeyMarker> k0 = KeyMarker.class;
        Class<KeyMarker> k1 = KeyMarker.class;
        Class<KeyMarker> k2 = KeyMarker.class;
        Class<KeyMarker> k3 = KeyMarker.class;
        // Index 2 tags the k0 entry around IntBox(1); indexes rise by one per wrapping level,
        // reaching 5 at k3.
        Bindings.bind(Entries.entry(KeyMarker.class,
                Entries.indexed(Entries.entry(k3,
                        Entries.indexed(Entries.entry(k2,
                                Entries.indexed(Entries.entry(k1,
                                        Entries.indexed(Entries.entry(k0,
                                                new IntBox(1)), 2)), 3)), 4)), 5)));
    }
}
