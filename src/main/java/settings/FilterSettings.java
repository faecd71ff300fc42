/*
 * Builds an all-files access request whose contract opens PermissionMiddlePage. The input and the
 * reading of the result come from a StorageAccessRequest built with the same kind and flag.
 * observe registers this contract on an activity or fragment, keeps the launcher it returns, and
 * reduces each result to a plain boolean for the callback.
 */
package settings;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContract;

import access.AccessRequest;
import access.StorageAccessRequest;
import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage;

import kotlin.jvm.functions.Function1;

/**
 * NoPermissionPage's request for all-files access: the same contract as StorageAccessRequest (the system
 * settings screen of the app, opened through PermissionMiddlePage), registered by [observe] and started by [request] when the user taps grant.
 */
public final class FilterSettings extends AccessRequest {
    private final StorageAccessRequest access;

    public FilterSettings(int kind, boolean flag) {
        super(kind, flag);
        // Building the inner request with the same kind and flag keeps its contract and default
        // input in step with this one.
        access = new StorageAccessRequest(kind, flag);
    }

    /** The grant button opens PermissionMiddlePage, which opens the settings screen; the result is whether access is now granted. */
    @Override
    public ActivityResultContract<String, Boolean> contract() {
        // The inner contract is fetched once per call and captured, so each new contract reads
        // results the same way.
        ActivityResultContract<String, Boolean> check = access.contract();
        return new ActivityResultContract<String, Boolean>() {
            @Override
            public Intent createIntent(Context context, String input) {
                // The input string is not used; the intent only names the page to open.
                return new Intent(context, PermissionMiddlePage.class);
            }

            @Override
            public Boolean parseResult(int resultCode, Intent intent) {
                return check.parseResult(resultCode, intent);
            }
        };
    }

    @Override
    public String defaultInput() {
        // The default input comes from the inner request, so both requests start from the same
        // value.
        return access.defaultInput();
    }

    /** Registers the request on [owner] (before it starts); [onResult] then learns whether access was granted. */
    public void observe(ActivityResultCaller owner, Function1 onResult) {
        // Only Boolean.TRUE counts as granted, so a null or false result both pass false to
        // onResult.
        launcher = owner.registerForActivityResult(contract(), result -> onResult.invoke(Boolean.TRUE.equals(result)));
    }
}
