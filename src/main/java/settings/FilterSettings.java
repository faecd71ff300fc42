package settings;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContract;

import access.AccessRequest;
import access.StorageAccessRequest;
import kotlin.jvm.functions.Function1;

/**
 * NoPermissionPage's request for all-files access: the same contract as StorageAccessRequest (the system
 * settings screen of the app), registered by [observe] and started by [request] when the user taps grant.
 */
public final class FilterSettings extends AccessRequest {
    private final StorageAccessRequest access;

    public FilterSettings(int kind, boolean flag) {
        super(kind, flag);
        access = new StorageAccessRequest(kind, flag);
    }

    @Override
    public ActivityResultContract<String, Boolean> contract() {
        return access.contract();
    }

    @Override
    public String defaultInput() {
        return access.defaultInput();
    }

    /** Registers the request on [owner] (before it starts); [onResult] then learns whether access was granted. */
    public void observe(ActivityResultCaller owner, Function1 onResult) {
        launcher = owner.registerForActivityResult(contract(), result -> onResult.invoke(Boolean.TRUE.equals(result)));
    }
}
