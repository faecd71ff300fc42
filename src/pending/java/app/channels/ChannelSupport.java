/*
 * Combines two interfaces and exposes CoroutineDriver.DEFAULT under another constant name.
 */
package app.channels;

public interface ChannelSupport extends ReflectionHelper, LoadException {
    public static final CoroutineDriver POLICY_DEFAULT = CoroutineDriver.DEFAULT;
}
