/*
 * Empty abstract base that MeasurementDataSource takes as the web-source request type.
 */
package app.model;

public abstract class AbstractRequestBase {
}
