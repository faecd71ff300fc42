/*
 * Builds a POST request to me/staging_resources that uploads one file, choosing how to wrap it
 * from the Uri scheme. A file Uri with a path is opened as a descriptor, a content Uri is passed
 * as is, and anything else throws.
 */
package app.clean.intent;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.clean.intent.Callback;
import app.clean.intent.AccessToken;
import app.clean.intent.GraphRequest;
import app.clean.intent.HttpMethod;
import app.clean.intent.InvalidRequestException;
import app.clean.intent.StagedFile;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class StagingRequests {

    /**
     * FileNotFoundException comes from ParcelFileDescriptor.open when a file Uri's path cannot be
     * opened.
     */
    public static final GraphRequest buildStagingRequest(AccessToken accessToken, Uri uri, Callback callback)
            throws FileNotFoundException {
        String path = uri.getPath();
        // Because the literal calls equalsIgnoreCase, a null scheme falls through instead of
        // throwing, and a file Uri with a null path also ends at the InvalidRequestException.
        if ("file".equalsIgnoreCase(uri.getScheme()) && path != null) {
            // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
            ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(path), 268435456);
            StagedFile stagedFile = new StagedFile(open);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", stagedFile);
            return new GraphRequest(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback);
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            StagedFile stagedFile = new StagedFile(uri);
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("file", stagedFile);
            return new GraphRequest(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback);
        } else {
            throw new InvalidRequestException("The image Uri must be either a file:// or content:// Uri");
        }
    }
}
