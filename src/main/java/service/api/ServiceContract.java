package service.api;

/**
 * Marker type.
 */
public interface ServiceContract {
}
