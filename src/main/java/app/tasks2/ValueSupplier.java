/*
 * Contract for an object that returns a raw Set of values.
 */
package app.tasks2;

import java.util.Set;

public interface ValueSupplier {
    Set getValues();
}
