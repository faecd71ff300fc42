/*
 * Shadows Application.onCreate for the tests that list it, so the call that app subclasses make
 * through super.onCreate() attaches the androidx.startup provider first.
 */
package com.dramevio.rich.filemanager;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.InitializationProvider;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host's part of the start that Robolectric leaves out: Android creates the content providers the
 * manifest declares before Application.onCreate runs, and the manifest's androidx.startup provider starts
 * WorkManager (WorkManagerInitializer, default configuration) and ProcessLifecycleOwner there. Robolectric creates no provider, so
 * RichApp's start could not schedule its work. With this shadow, Application.onCreate (RichApp's
 * super.onCreate()) first attaches that provider, as the host would.
 */
@Implements(Application.class)
public class HostProvidersShadow extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() throws PackageManager.NameNotFoundException {
        // GET_META_DATA asks for the provider's manifest meta-data along with its info; a provider
        // the manifest does not declare makes this throw NameNotFoundException, which leaves
        // onCreate.
        ProviderInfo info = application.getPackageManager().getProviderInfo(
                new ComponentName(application, InitializationProvider.class), PackageManager.GET_META_DATA);
        // attachInfo binds the provider to the application and calls its onCreate, which is where
        // androidx.startup runs its initializers.
        new InitializationProvider().attachInfo(application, info);
    }
}
