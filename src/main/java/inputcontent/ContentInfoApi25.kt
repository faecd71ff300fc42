/*
 * Wraps the platform InputContentInfo, built at once from the content URI, its MIME description
 * and an optional link URI.
 */
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import androidx.annotation.RequiresApi

/** Input content info on API 25+: the platform's InputContentInfo. */
@RequiresApi(25)
class ContentInfoApi25(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    @JvmField
    val info = InputContentInfo(contentUri, description, linkUri)
}
