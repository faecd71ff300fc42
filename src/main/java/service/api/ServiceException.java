package service.api;

/**
 * Unchecked exception carrying a message and an underlying cause.
 */
public final class ServiceException extends RuntimeException {
  /**
   * Instantiate an exception with a message and underlying cause.
   *
   * @param msg the message of this exception
   * @param cause the underlying cause
   */
  public ServiceException(String msg, Throwable cause) {
    super(msg, cause);
    // Unchecked, so callers need not declare it when passing the cause on.
  }
}
