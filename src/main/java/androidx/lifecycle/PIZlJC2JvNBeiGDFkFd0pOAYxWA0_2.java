package androidx.lifecycle;

/** A lock object: the type the app's shared locks are held under. */
public class PIZlJC2JvNBeiGDFkFd0pOAYxWA0_2 {
}
