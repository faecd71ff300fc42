package app.ads2;

import kotlin.Unit;
import flows.ElementMapper;

import async.ResumeCallback;

/**
 * Stateless, so the single INSTANCE can be shared.
 */
public final class ConstantMapper implements ElementMapper {
    // The element has to be a number; its value is ignored and the unit value is always returned.
    @Override
    public final Object map(Object obj, ResumeCallback continuation) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }

    public static final ConstantMapper INSTANCE = new ConstantMapper();
}
