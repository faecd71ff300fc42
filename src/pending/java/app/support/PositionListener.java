/*
 * An abstract callback that takes a PositionSource and two floats, with subclasses providing the
 * handling.
 */
package app.support;

import app.position.PositionSource;

public abstract class PositionListener {
  public abstract void onPositionChanged(PositionSource id, float value, float other);
}
