// Stand-in for Firebase A/B testing, which is not served here. Contacts nothing.
package com.google.firebase.abt.component;

/** A/B testing component of the real SDK; here a marker object with no experiments. */
public class AbtRegistrar {
    public static final Object NO_EXPERIMENTS = new Object();

    public static Object Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Object container) { return NO_EXPERIMENTS; }
}
