/*
 * Empty abstract base that MeasurementDataSource takes as the source-request argument.
 */
package app.model;

public abstract class AbstractWebBase {
}
