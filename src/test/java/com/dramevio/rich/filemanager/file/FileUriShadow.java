package com.dramevio.rich.filemanager.file;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The app's FileProvider authority is a hidden string (read as ""), so FileProvider.getUriForFile throws for
 * every file (AppUtils.toContentUri: row thumbnails, the details dialog). Tests that reach those views give the
 * file's own uri instead.
 */
@Implements(FileProvider.class)
public class FileUriShadow {
    @Implementation
    protected static Uri getUriForFile(Context context, String authority, File file) {
        return Uri.fromFile(file);
    }
}
