package util

import android.net.Uri
import app.util.AppUtils

/** A content Uri for the file at this path (AppUtils.toContentUri). */
fun String.toContentUri(): Uri = with(AppUtils) { this@toContentUri.toContentUri() }
