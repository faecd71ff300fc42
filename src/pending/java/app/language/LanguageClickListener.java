package app.language;

import reflect.PropertyRef;

import androidx.lifecycle.TTW3DgJfYP5_2;

import app.storage.PrefsStore;
import app.support.StringDecoder;
import app.ui.decor.TimeUnits.LocaleContextHelper;

import compat.LocaleDelegate;

import android.content.ContextWrapper;
import android.view.View;

import com.dramevio.rich.filemanager.RichApp;
import com.dramevio.rich.filemanager.language.LanguagePage;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ LanguagePage page;

    public /* synthetic */ LanguageClickListener(LanguagePage languagePage, int i) {
        this.action = i;
        this.page = languagePage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        LanguagePage languagePage = this.page;
        switch (i) {
            case 0:
                int pageId = LanguagePage.pageId;
                LocaleViewModel viewModel = languagePage.getViewModel();
                PrefsStore prefsStore = viewModel.settings;
                PropertyRef kProperty = LocaleViewModel.kotlinTypes[0];
                Boolean bool = Boolean.TRUE;
                prefsStore.setValue(bool, kProperty);
                LocaleContextHelper helper = LocaleContextHelper.instance;
                Locale locale = viewModel.currentLocale;
                // Store the chosen locale's tag, then apply it app-wide
                if (locale != null) {
                    String key = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String defaultTag = LocaleContextHelper.getDefaultLocale()
                            .toLanguageTag();
                    new PrefsStore(0, defaultTag, key)
                            .setValue(locale.toLanguageTag(), LocaleContextHelper.localeProperties[0]);
                }
                ContextWrapper appContext = RichApp.appContext;
                LocaleDelegate.setLocales(LocaleContextHelper.buildLocales(LocaleDelegate.getLocales(), locale));
                if (!((Boolean) languagePage.getViewModel().repository.mode.isEnabled()).booleanValue()) {
                    TTW3DgJfYP5_2.pfF814omYoT4N3iV9L86O9c(languagePage)
                            .Dz0zEpdnhhXaF2BQ682Wtw8eLQ(new LanguageStartCoroutine(languagePage, null, 2));
                }
                return;
            default:
                int pageId2 = LanguagePage.pageId;
                languagePage.finish();
                return;
        }
    }
}
