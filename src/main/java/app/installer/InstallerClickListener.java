/*
 * Handles taps on the installer page. Action 0 sends the page back to home; any other action puts
 * the page's view model back into a retrying state and starts the file-open coroutine again.
 */
package app.installer;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.open.app.InstallerPage;

import error.CoroutineLauncher;

public final class InstallerClickListener implements View.OnClickListener {

	public final int action;
	public final InstallerPage page;

	public InstallerClickListener(final InstallerPage page, final int i) {
		action = i;
		this.page = page;
	}

	@Override
	public final void onClick(final View view) {
		// The action value comes from the constructor and is fixed for this listener, so each
		// button needs its own instance.
		switch (action) {
			case 0: {
				final int i = InstallerPage.pageId;
				page.finishToHome();
			}
			break;
			default: {
                final int i = InstallerPage.pageId;
                final InstallerViewModel viewModel = page.getViewModel();
                viewModel.message.setValue(R.string.gg);
                viewModel.finished.setValue(Boolean.FALSE);
                viewModel.retrying = true;
                // Message and finished are reset before the launch so the page shows the loading
                // state while the coroutine runs.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FileOpenCoroutine(viewModel, null, 0), 3);
            }
		}
	}
}
