/*
 * Maps toolbar internals onto the toolbar itself: the menu view, presenter and host properties all
 * return the same Toolbar. The provider list and the builder callback live in module-level maps
 * with weak toolbar keys, read and written only while synchronized on that map. The provider list
 * is created empty on first read.
 */
package zenbeVo

import androidx.appcompat.widget.Toolbar
import binding.ConstraintBinding
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import widget.FormatSupportFactory

// The toolbar internals Hack.dispatchEvent reads (its menu view's presenter, its menu host's providers and its
// menu builder callback), under their decompiled names, over the toolbar's public API.

private val providers = WeakHashMap<Toolbar, CopyOnWriteArrayList<ConstraintBinding>>()
private val callbacks = WeakHashMap<Toolbar, FormatSupportFactory>()

/** The toolbar's menu view: the toolbar itself answers for it. */
val Toolbar.yWvV13TXvkybPlIJ7t: Toolbar
    get() = this

/** The menu view's presenter: the toolbar, whose isOverflowMenuShowing() tells whether the overflow is open. */
val Toolbar.UGZ3jtxF4E6a5lrEHSA70dKPdHcJMlUD7BRL8Qh: Toolbar?
    get() = this

/** The toolbar's menu host. */
val Toolbar.alElWq8mqZLWq8QYXGXn9BKZ: Toolbar
    get() = this

/** The menu providers registered with the toolbar. */
val Toolbar.xmOabgaZEjax9X3mqXh7F: CopyOnWriteArrayList<ConstraintBinding>
    get() = synchronized(providers) { providers.getOrPut(this) { CopyOnWriteArrayList() } }

/** The toolbar's menu builder callback, null when none is set. */
var Toolbar.iKATgpEo55a0JxgfnDLeYsAKGCP6CZqaZFDy5UkvD: FormatSupportFactory?
    get() = synchronized(callbacks) { callbacks[this] }
    set(value) {
        // Assigning null removes the entry rather than storing null, so the getter then reads null
        // too.
        synchronized(callbacks) { if (value == null) callbacks.remove(this) else callbacks[this] = value }
    }
