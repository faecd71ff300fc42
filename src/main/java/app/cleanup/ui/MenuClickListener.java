/*
 * Routes a click on a junk-scan menu entry to a screen, chosen by the integer action fixed at
 * construction. Actions 0–2 open the junk clean flow on the host fragment, and 0 and 1 also cast
 * its view model and report a decoded message. Action 3 starts the app manager activity, 4 and 5
 * open the empty-clean page with different argument presets, 6 opens the big-file page, and any
 * other value opens the duplicate-file page.
 */
package app.cleanup.ui;

import app.file.extra.NoPermissionExtra;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.bigfile.BigFilePage;
import com.dramevio.rich.filemanager.clean.app.AppManagerPage;
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage;
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage;

import app.support.Navigator;
import app.support.StringDecoder;

import args.EmptyCleanArgs;
import app.clean.intent.EmptyCleanIntents;
import app.clean.intent.TextErrorReporter;

/**
 * Click listener for the entries of JunkScanFragment; {@code action} selects what a click does.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final JunkScanFragment page;
    /**
     * Selects the branch in onClick; any value outside 0 to 6 falls to the duplicate-file page.
     */
    public final int action;

    public MenuClickListener(JunkScanFragment page, int action) {
        this.action = action;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                page.openJunkClean();
                // Touches the lazy state so it gets initialised
                PropertyRegistry state = (PropertyRegistry) page.getViewModel();
                // If the view model is not a PropertyRegistry, the cast above throws
                // ClassCastException and this report never runs.
                TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 1:
                page.openJunkClean();
                PropertyRegistry state1 = (PropertyRegistry) page.getViewModel();
                TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            case 2:
                page.openJunkClean();
                return;
            case 3:
                Context context = page.getContext();
                // Launches through the fragment's own startActivity, while the branches below go
                // through Navigator.
                page.startActivity(new Intent(context, AppManagerPage.class));
                return;
            case 4:
                EmptyCleanArgs args = EmptyCleanArgs.DEFAULT;
                int pageMode = EmptyCleanPage.DEFAULT_CASE;
                // The title and the intent both come from the same preset, so case 5 differs only
                // by passing EMPTY_FILE.
                Navigator.open(page.getContext(), new NoPermissionExtra(0, args.titleRes, EmptyCleanPage.class, EmptyCleanIntents.createEmptyCleanIntent(args)));
                return;
            case 5:
                EmptyCleanArgs args2 = EmptyCleanArgs.EMPTY_FILE;
                int pageMode2 = EmptyCleanPage.DEFAULT_CASE;
                Navigator.open(page.getContext(), new NoPermissionExtra(0, args2.titleRes, EmptyCleanPage.class, EmptyCleanIntents.createEmptyCleanIntent(args2)));
                return;
            case 6:
                // Passes only a page class and a title string resource, with no prebuilt intent.
                Navigator.open(page.getContext(), new NoPermissionExtra(BigFilePage.class, R.string.at));
                return;
            default:
                // Reached for 7 and for every other value, negatives included.
                Navigator.open(page.getContext(), new NoPermissionExtra(DuplicateFilePage.class, R.string.dm));
                return;
        }
    }
}
