/*
 * Handles the outcome of the consent flow started from SplashPage. A null FormError reports a
 * plain event, and an error reports one tagged with its message. Either way the view model's
 * enabledBox is set to true, and LevelPlay consent is granted only when there was no error.
 */
package app.splash;

import app.clean.intent.TextErrorReporter;
import com.google.android.ump.FormError;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.support.StringDecoder;

import com.dramevio.rich.filemanager.splash.SplashPage;
import com.unity3d.mediation.LevelPlay;

public final class SplashConsentListener {
    public final SplashPage splashPage;

    public SplashConsentListener(SplashPage splashPage) {
        this.splashPage = splashPage;
    }

    public final void onConsentResult(FormError consentResult) {
        SplashPage page = splashPage;
        page.getViewModel();
        if (consentResult == null) {
            TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // The error's message becomes the value under the single tag key from StringDecoder.
            String label = consentResult.getMessage();
            TextErrorReporter.reportErrorWithTags(event,
                    MapsKt.mapOf(new Pair(key,
                    label)));
        }
        MutableStateFlow enabledBox = page.getViewModel().enabledBox;
        Boolean enabled = Boolean.TRUE;
        enabledBox.setValue(enabled);
        // No result means the consent flow completed without a problem
        if (consentResult == null) {
            // With an error, setConsent is not called here, so LevelPlay's consent setting is left
            // as it was.
            LevelPlay.setConsent(true);
        }
    }
}
