/*
 * Builds Android intents for sending feedback mail, sharing files or text, and opening a link,
 * with no shared state between the functions. Action strings, MIME types and extra keys come from
 * StringDecoder, and chooser titles come from string resources read through AppContextHolder, so
 * that context must be ready before these calls.
 */
package app.support

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.files.FileData
import app.util.AppUtils.Companion.toContentUri
import com.dramevio.rich.filemanager.R
import java.util.ArrayList
import java.util.Locale

object ShareIntents {

    // 创建反馈意图，用于向指定邮箱发送包含设备信息（如系统版本、设备型号等）的反馈邮件
    @JvmStatic
    fun createFeedbackIntent(email: String): Intent {

        // The mail subject wraps the OS release, device model, brand and default locale in
        // "Feedback(...)" with decoded separators between them; FLAG_ACTIVITY_NEW_TASK lets the
        // chooser start from a non-activity context.
        return Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setData(Uri.parse("mailto:$email" + "?subject=" + "Feedback(" + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.VERSION.RELEASE + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.MODEL + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Build.BRAND + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Locale.getDefault() + ")"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .let { Intent.createChooser(it, AppContextHolder.ResourceAccess.context().getString(R.string.fq)) }
    }

    // 创建分享文件意图，支持多文件分享，根据文件数量构建不同的意图，并添加相应的标志
    fun createShareFilesIntent(files: List<FileData>): Intent {

        return when {
            // Several files become one list extra of content URIs under a single decoded type,
            // while a single file keeps its own mimeType.
            files.size > 1 -> {

                Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putParcelableArrayListExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ArrayList<Uri>().apply {
                            // URIs are added in the same order as the input list.
                            files.forEach { item -> add(item.filePath.toContentUri()) }
                        }
                    )
            }

            else -> {

                // The else branch also receives an empty list, where first() throws
                // NoSuchElementException.
                Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        files.first().filePath.toContentUri()
                    )
                    .setType(files.first().mimeType)
            }
        }
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .let { Intent.createChooser(it, AppContextHolder.ResourceAccess.context().getString(R.string.ph)) }
    }

    // 创建分享文本意图，分享包含指定文件名的文本
    fun createShareTextIntent(fileName: String): Intent {

        // The shared text is a formatted resource string with fileName as its argument; unlike the
        // other intents, no flags are added.
        return Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppContextHolder.ResourceAccess.context().getString(R.string.pg, fileName))
            .setType(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .let { Intent.createChooser(it, AppContextHolder.ResourceAccess.context().getString(R.string.ph)) }
    }

    // 创建查看意图，用于打开指定的URI
    @JvmStatic
    fun createViewIntent(url: String): Intent {

        // The parsed URL goes straight into the data field, and no chooser is wrapped around it.
        return Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setData(Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
