/*
 * Supplies a value on demand through one untyped get method.
 */
package app.function;

public interface ValueProvider {
    public Object get();
}
