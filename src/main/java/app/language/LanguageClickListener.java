/*
 * Click handler for the language page, where the action code given at construction decides the
 * behaviour. Action 0 writes true to the view model's preference store and saves the selected
 * locale's language tag if a locale is chosen. It then applies that locale through
 * LocaleContextHelper and starts a coroutine on the page's lifecycle scope when the view model's
 * state is false. Any other action closes the page.
 */
package app.language;

import androidx.lifecycle.LifecycleOwnerKt;

import app.storage.PrefsStore;
import app.support.StringDecoder;
import app.ui.decor.LocaleContextHelper;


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
                PrefsStore prefsStore = viewModel.store;
                Boolean bool = Boolean.TRUE;
                // The flag is written before the locale check, so it is set even when no locale is
                // selected.
                prefsStore.put(bool);
                LocaleContextHelper helper = LocaleContextHelper.instance;
                Locale locale = viewModel.currentLocale;
                // Store the chosen locale's tag, then apply it app-wide
                if (locale != null) {
                    String key = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String defaultTag = helper.getDefaultLocale()
                            .toLanguageTag();
                    // A new store built from the decoded key and the default locale's tag receives
                    // the chosen locale's tag, such as fr-FR.
                    new PrefsStore(0, defaultTag, key)
                            .put(locale.toLanguageTag());
                }
                ContextWrapper appContext = RichApp.appContext;
                // Runs even when locale is null, so the helper is handed null in that case.
                helper.applyLocale(locale);
                if (!((Boolean) languagePage.getViewModel().state.getValue()).booleanValue()) {
                    // launchWhenCreated holds the coroutine back until the page's lifecycle has
                    // reached at least the created state.
                    LifecycleOwnerKt.getLifecycleScope(languagePage)
                            .launchWhenCreated(new LanguageStartCoroutine(languagePage, null, 2));
                }
                return;
            default:
                int pageId2 = LanguagePage.pageId;
                // Any action other than 0 lands here.
                languagePage.finish();
                return;
        }
    }
}
