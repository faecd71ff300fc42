package app.filemanager.ui;

import com.dramevio.rich.filemanager.custom.FileView;

import cache.SizeCache;

import kotlin.Unit;
import functions.OnClickListener;

public final class QuadFunction implements OnClickListener {
    public final int kind;

    public QuadFunction(int i) {
        this.kind = i;
    }

    @Override // functions.OnClickListener
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unitValue = Unit.INSTANCE;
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
                SizeCache sizeCache = FileView.sizeCache;
                return unitValue;
        }
    }
}
