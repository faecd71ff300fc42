package app.clean.ui;

import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import kotlin.Unit;
import app.callback.ActionCallback;

import app.filemanager.actions.ActionDispatcher;

public final class PageActionLambda
implements ActionCallback {
    public final int index;
    public final AppManagerPage page;

    public PageActionLambda(AppManagerPage appManagerPage, int n) {
        this.index = n;
        this.page = appManagerPage;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.index) {
            case 0: {
                Unit unitValue = Unit.INSTANCE;
                if (((Boolean)object).booleanValue()) {
                    this.page.forEachAppFragment(new ActionDispatcher(12));
                }
                return unitValue;
            }
            default: 
        }
        Unit unitValue = Unit.INSTANCE;
        ((Integer)object).intValue();
        this.page.forEachAppFragment(new ActionDispatcher(13));
        return unitValue;
    }
}
