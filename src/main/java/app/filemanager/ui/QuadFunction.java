/*
 * Implements a four-argument Kotlin function that takes Integers and returns Unit on every path.
 * Each branch unboxes all four arguments, so a non-Integer argument throws ClassCastException and
 * a null one throws NullPointerException.
 */
package app.filemanager.ui;

import com.dramevio.rich.filemanager.custom.FileView;

import app.profile.ProfileSharer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class QuadFunction implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;

    public QuadFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unitValue = Unit.INSTANCE;
        // Kind 0 only checks its arguments. Any other kind also fetches FileView's size cache
        // before returning Unit.
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                return unitValue;
            default:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                ((Integer) obj3).intValue();
                ((Integer) obj4).intValue();
                ProfileSharer sizeCache = FileView.Companion.getSizeCache();
                return unitValue;
        }
    }
}
