/*
 * Tests WorkSpec entries with two predicates and turns WorkManager Constraints into a Flow.
 */
package app.reactive;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;

public interface ValueChecker {
    boolean matches(WorkSpec subscriber);

    boolean accepts(WorkSpec o);

    Flow transform(Constraints observer);
}
