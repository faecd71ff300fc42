/*
 * Empty abstract base that MeasurementDataSource takes as the web-trigger request type.
 */
package app.model;

public abstract class AbstractTriggerBase {
}
