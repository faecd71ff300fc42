/*
 * Holds one shared DispatcherHolder, created with the argument 21, as a static constant.
 */
package RaltaRio;

import dispatch.DispatcherHolder;

public abstract class ApiConstants {
    public static final DispatcherHolder config = new DispatcherHolder(21);
}
