package app.splash;

import app.analytics.Analytics;
import app.clean.intent.TextErrorReporter;
import app.core.EventData;
import app.flow.MutableStateHolder;
import app.ui.binding.ConsentResult;
import app.support.StringDecoder;

import com.dramevio.rich.filemanager.splash.SplashPage;
import com.unity3d.mediation.LevelPlay;

public final class SplashConsentListener {
    public final SplashPage splashPage;

    public SplashConsentListener(SplashPage splashPage) {
        this.splashPage = splashPage;
    }

    public final void onConsentResult(ConsentResult consentResult) {
        SplashPage page = splashPage;
        page.getViewModel();
        if (consentResult == null) {
            TextErrorReporter.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
            String key = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String label = consentResult.label;
            TextErrorReporter.reportErrorWithTags(event,
                    Analytics.mapOf(new EventData(key,
                    label)));
        }
        MutableStateHolder enabledBox = page.getViewModel().enabledBox;
        Boolean enabled = Boolean.TRUE;
        enabledBox.emit(null, enabled);
        // No result means the consent flow completed without a problem
        if (consentResult == null) {
            LevelPlay.setConsent(true);
        }
    }
}
