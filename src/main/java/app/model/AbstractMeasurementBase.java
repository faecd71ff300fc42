/*
 * Empty abstract base that MeasurementDataSource takes as the deletion request type.
 */
package app.model;

public abstract class AbstractMeasurementBase {
}
