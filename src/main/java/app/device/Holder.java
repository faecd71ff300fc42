/*
 * Single shared instance, created eagerly, whose reset method does nothing.
 */
package app.device;

public final class Holder {
    public static final Holder instance = new Holder();

    public final void reset() {
    }
}
