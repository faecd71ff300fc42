/*
 * Client for the AppSet ID API. It checks Play services availability, then sends a remote call
 * through the base class's execute method. The static APP_SET_API descriptor, named "AppSet.API",
 * is built once and given to the superclass constructor together with default settings. When the
 * availability check fails, the returned Task fails at once, without any remote call.
 */
package app.appset;

import registry.LoadState;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.AdOverlayController;
import api.AppState;
import api.FilterSettings;

public final class AppSetIdClientImpl extends AdOverlayController implements AppSetIdClient {
    public static final LoadState APP_SET_API;
    public final Context context;
    public final playservices.AdOverlayController apiAvailability;

    static {
        keys.CacheRecord cacheRecord = new keys.CacheRecord(11);
        builders.ClearCacheContinuation clearCacheContinuation = new builders.ClearCacheContinuation(2);
        APP_SET_API = new LoadState("AppSet.API", clearCacheContinuation, cacheRecord);
    }

    public AppSetIdClientImpl(Context context, playservices.AdOverlayController apiAvailability) {
        super(context, APP_SET_API, api.ClearCacheContinuation.DEFAULT, FilterSettings.DEFAULT);
        this.context = context;
        this.apiAvailability = apiAvailability;
    }

    @Override // com.google.android.gms.appset.AppSetIdClient
    public final Task getAppSetIdInfo() {
        // Only a result of 0 from checkAvailability goes on to the remote call; any other result
        // gives an already-failed Task.
        if (this.apiAvailability.checkAvailability(this.context, 212800000) == 0) {
            // The call needs the feature zze.zza and runs through a CodecHelper bound to this
            // client. Auto-resolution is off and the method key is 27601.
            apicall.AdOverlayController builder = new apicall.AdOverlayController(1);
            builder.features = new playservices.AppState[]{zze.zza};
            builder.remoteCall = new app.media.CodecHelper(this);
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return execute(0, builder.build());
        }
        // Callers see this failure as an api.AppState exception that wraps status code 17.
        return Tasks.forException(new AppState(new Status(17, null, null, null)));
    }
}
