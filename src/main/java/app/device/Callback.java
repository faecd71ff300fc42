/*
 * Empty interface with no methods, used only as a type.
 */
package app.device;

public interface Callback {
}
