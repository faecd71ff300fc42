/*
 * Restarts the page's search on each text edit. The edited text goes to a fresh coroutine in the
 * view model's scope. The previous Job is cancelled first, and the new Job is stored back on the
 * view model so the next edit can cancel it. Only afterTextChanged does any work.
 */
package app.clean.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import com.dramevio.rich.filemanager.clean.app.AppManagerPage;

import error.CoroutineLauncher;
import kotlinx.coroutines.Job;

import app.support.StringDecoder;

import app.media.saver.MediaSaveCoroutine;

public final class SearchTextWatcher
implements TextWatcher {
    public final AppManagerPage page;

    public SearchTextWatcher(AppManagerPage appManagerPage) {
        this.page = appManagerPage;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The view model comes from the page's lazy holder, so every edit reaches the same
        // instance and its job field.
        AppManagerViewModel viewModel = (AppManagerViewModel)this.page.viewModel.getValue();
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        String text = String.valueOf(s);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cancel the previous search before starting a new one.
        Job job = viewModel.job;
        if (job != null) {
            job.cancel(null);
        }
        // Storing the returned Job is what lets the next edit cancel this search, so overlapping
        // searches never run together.
        viewModel.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new MediaSaveCoroutine(viewModel, text, null, 9), 3);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
