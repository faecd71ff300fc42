/*
 * Holds a kind fixed at construction, a name and a callback that stay null until assigned, and a
 * list of items that starts empty and is filled in place.
 */
package app.bindings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The pool of the shared registry (app.registry.Defaults builds it with kind 3, an empty hidden name and the
 * no-op DescriptorFactory(12) callback): the items registered so far, handed out by AdRequestConfig case 8.
 */
public final class RecentFileItemBinding {
    public final int kind;
    /** The pool's name. */
    public String decoder;
    /** Called for the pool's entries. */
    public Function0 factory;
    public final List<Object> items = new ArrayList<>();

    public RecentFileItemBinding(int kind) {
        this.kind = kind;
    }
}
