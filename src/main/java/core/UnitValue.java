/*
 * Three static fields that all hold the one kotlin Unit instance, so Java code can read it under
 * any of these names.
 */
package core;

import kotlin.Unit;

/** kotlin's Unit under the name the decompiled code reads it by. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit instance = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private UnitValue() {
    }
}
