package service.api;

/**
 * Supplies an object.
 */
public interface ServiceProvider {
  /**
   * Returns an untyped Object, so callers cast it to the type they expect.
   */
  Object fetch();
}
