/*
 * Mutable one-slot box whose public value field callers read and write directly.
 */
package app.device;

public final class ValueHolder {
    public Object value;
}
