/*
 * An empty interface that declares no methods or constants.
 */
package app.transition;

public interface TransitionMarker {
}
