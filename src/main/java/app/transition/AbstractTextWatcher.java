/*
 * A TextWatcher base whose before-change and on-change callbacks do nothing. Subclasses must
 * supply afterTextChanged and cannot override the final onTextChanged.
 */
package app.transition;

import android.text.TextWatcher;

public abstract class AbstractTextWatcher implements TextWatcher {

    public AbstractTextWatcher() {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
}
