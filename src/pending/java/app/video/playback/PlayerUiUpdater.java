/*
 * Collects values from several flows for the video player page, with one instance per flow chosen
 * by the case index given at construction. emit dispatches on that index to one of six branches:
 * refreshing progress, setting panel visibility, loading a file into the player and titling it,
 * applying a float playback value, showing the controls for a state pair, or switching screen
 * orientation with system bar visibility. Every branch works on the page's binding, player or
 * window and returns Unit without suspending.
 */
package app.video.playback;

import DRiEcL2AzxC.bE5T0bq2NK2R9SbxDU4Okb1WTfsLHSyHgMlnUTp1vj4s2i_2;

import app.ui.binding.VideoPlayerBinding;

import PIZlJC2JvNBeiGDFkFd0pOAYxWA0.G77adQhrxv8P_2;
import PIZlJC2JvNBeiGDFkFd0pOAYxWA0.KRWe4GG7QMmeUxtg1F4KZRnrY77kcTNwd_2;
import PIZlJC2JvNBeiGDFkFd0pOAYxWA0.NKmkVRKfOT7GmLJ5UpBS8G_2;
import PIZlJC2JvNBeiGDFkFd0pOAYxWA0.le7tvx40pXWA_2;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dramevio.rich.filemanager.R;
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage;

import app.files.FileData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import pnSY530d5V5opSzpgzjv1gooZScHjK3.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW_2;
import pnSY530d5V5opSzpgzjv1gooZScHjK3.KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2;

import app.storage.ToastHelper;

import trkmGWbdWm0iz.q1kwCswPZFjxub5SQ52_2;

import allaTia.d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2;

public final class PlayerUiUpdater implements FlowCollector {
    /**
     * Selects the branch of emit; 0 to 4 have their own cases and any other value falls to the
     * orientation branch.
     */
    public final int caseIndex;
    public final VideoPlayerPage page;

    public PlayerUiUpdater(VideoPlayerPage videoPlayerPage, int i) {
        this.caseIndex = i;
        this.page = videoPlayerPage;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int caseIndex = this.caseIndex;
        // 8 and 0 match View.GONE and View.VISIBLE; 0 is also
        // ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, used in the default branch.
        int gone = 8;
        int landscape = 0;
        Unit unit = Unit.INSTANCE;
        VideoPlayerPage page = this.page;
        // each case reacts to a different flow observed by the page
        switch (caseIndex) {
            case 0:
                // Only a true value refreshes progress; false is ignored.
                if ((Boolean) value) {
                    VideoPlayerPage.updateProgress(page);
                }
                return unit;
            case 1: {
                // True shows the panel layout (0), false removes it from layout (8).
                boolean visible = (Boolean) value;
                ((ConstraintLayout) ((VideoPlayerBinding) page.getBinding()).controlOverlay.panelLayout)
                        .setVisibility(visible ? 0 : gone);
                return unit;
            }
            case 2: {
                FileData fileData = (FileData) value;
                int companion = VideoPlayerPage.Companion;
                String empty = "";
                String fileName = null;
                // Any exception from loading shows its message as a toast, or an empty toast if it
                // has none, and finishes the page.
                try {
                    bE5T0bq2NK2R9SbxDU4Okb1WTfsLHSyHgMlnUTp1vj4s2i_2 mediaPlayer = page.player;
                    if (mediaPlayer != null) {
                        String filePath;
                        if (fileData != null) {
                            filePath = fileData.filePath;
                        } else {
                            filePath = null;
                        }
                        // A null file or a null path still makes this call, passing the empty
                        // string instead of skipping it.
                        mediaPlayer.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW(KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz_2.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(filePath
                                == null ? "" : filePath));
                    }
                    q1kwCswPZFjxub5SQ52_2 player = page.player;
                    if (player != null) {
                        player.q7l6qR09smKoJ();
                    }
                } catch (Exception exception) {
                    ToastHelper toastHelper = ToastHelper.INSTANCE;
                    String message = exception.getMessage();
                    toastHelper.showMessage(message == null ? "" : message);
                    page.finish();
                }
                // The title is set whether or not loading failed, from the file name or from the
                // empty string when the file or its name is null.
                TextView titleText = ((VideoPlayerBinding) page.getBinding()).titleText;
                if (fileData != null) {
                    fileName = fileData.fileName;
                }
                titleText.setText(fileName != null ? fileName : empty);
                return unit;
            }
            case 3: {
                // The value is shown formatted through R.string.px and then pushed to the player.
                float speed = ((Number) value).floatValue();
                ((AppCompatTextView) ((VideoPlayerBinding) page.getBinding()).controlOverlay.positionText)
                        .setText(page.getString(R.string.px, Float.valueOf(speed)));
                q1kwCswPZFjxub5SQ52_2 player = page.player;
                if (player != null) {
                    player.G77adQhrxv8P();
                    DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW_2 currentParameters = player.RT58WpmevP6abX.fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9;
                    // The new parameters object keeps the second field of the current one and
                    // replaces only the first with the new value, so one setting changes without
                    // resetting the other.
                    player.Xqke7UjHAPQpAt4bf6UQTb0Yp1XLqdC2ExoQJ8u4QwpC9hj(new DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW_2(speed,
                            currentParameters.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E));
                }
                return unit;
            }
            case 4: {
                Pair eventData = (Pair) value;
                // Only state 1 or 2 lets the flag decide: (1, false) hides the controls with 8,
                // while (0, false) or (3, true) always shows them.
                if (((Number) eventData.getFirst()).intValue() != 1
                        && ((Number) eventData.getFirst()).intValue() != 2) {
                    ((VideoPlayerBinding) page.getBinding()).controlsLayout.setVisibility(0);
                } else {
                    ((VideoPlayerBinding) page.getBinding()).controlsLayout
                            .setVisibility(((Boolean) eventData.getSecond()).booleanValue() ? 0 : gone);
                }
                return unit;
            }
            default: {
                int orientation = ((Number) value).intValue();
                ViewBinding binding = page.getBinding();
                // The key read from the page is the argument handed to whichever controller method
                // runs below.
                int systemBarTypes = page.decorTagKey;
                ((AppCompatImageView) ((VideoPlayerBinding) binding).controlOverlay.shareButton)
                        .setSelected(orientation == 1);
                // Value 1 selects the button and requests landscape (0); any other value, such as
                // 0, requests portrait (1).
                page.setRequestedOrientation(orientation != 1 ? 1 : landscape);
                // 1 means landscape: hide the system bars, otherwise show them again
                if (orientation == 1) {
                    Window window = page.getWindow();
                    View decorView = page.getWindow().getDecorView();
                    d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2 dispatcher = new d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2(decorView);
                    // The SDK level picks the controller class: 35 and up, 30 to 34, 26 to 29, or
                    // anything older.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new le7tvx40pXWA_2(window, dispatcher)
                            : sdkInt >= 30 ? new KRWe4GG7QMmeUxtg1F4KZRnrY77kcTNwd_2(window, dispatcher)
                            : sdkInt >= 26 ? new NKmkVRKfOT7GmLJ5UpBS8G_2(window, dispatcher) : new G77adQhrxv8P_2(window, dispatcher))
                            .Dz0zEpdnhhXaF2BQ682Wtw8eLQ(systemBarTypes);
                } else {
                    // Same controller selection as the branch above, but calling the other method
                    // with the same key.
                    Window window = page.getWindow();
                    View decorView = page.getWindow().getDecorView();
                    d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2 dispatcher = new d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW_2(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new le7tvx40pXWA_2(window, dispatcher)
                            : sdkInt >= 30 ? new KRWe4GG7QMmeUxtg1F4KZRnrY77kcTNwd_2(window, dispatcher)
                            : sdkInt >= 26 ? new NKmkVRKfOT7GmLJ5UpBS8G_2(window, dispatcher) : new G77adQhrxv8P_2(window, dispatcher))
                            .pfF814omYoT4N3iV9L86O9c(systemBarTypes);
                }
                return unit;
            }
        }
    }
}
