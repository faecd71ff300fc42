package app.ads2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class ConstantMapper implements FlowCollector {
    // The element has to be a number; its value is ignored and the unit value is always returned.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public static final ConstantMapper INSTANCE = new ConstantMapper();
}
