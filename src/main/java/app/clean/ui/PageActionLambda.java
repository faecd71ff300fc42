/*
 * Runs one of two page actions, picked by the index given at construction, against every app
 * fragment of the page. Index 0 reacts only to a true Boolean; any other index reacts to any
 * Integer. Both always return the shared Unit.
 */
package app.clean.ui;

import core.UnitValue;
import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import callback.ActionCallback;

import app.filemanager.actions.ModelComponent;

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
        // Index 0 casts the argument to Boolean, so any other type throws ClassCastException.
        switch (this.index) {
            case 0: {
                kotlin.Unit unitValue = UnitValue.INSTANCE;
                if (((Boolean)object).booleanValue()) {
                    this.page.forEachAppFragment(new ModelComponent(12));
                }
                return unitValue;
            }
            default: 
        }
                // Every index other than 0 lands here; the Integer is only unboxed, never used, so
                // it runs for every value.
                kotlin.Unit unitValue = UnitValue.INSTANCE;
        ((Integer)object).intValue();
        this.page.forEachAppFragment(new ModelComponent(13));
        return unitValue;
    }
}
