/*
 * Turns a file's numeric type code into a Drawable to show as its thumbnail. loadThumbnail reads
 * the item's path and type, then returns either a fixed bundled drawable or a preview built from
 * the file's content. A preview can be a package archive's icon, a media frame or embedded
 * picture, an image decoded from the path, the first page of a PDF, or an image or list entry read
 * from a zip archive. Each content branch catches any exception and falls back to a fixed
 * drawable. getResourceDrawable returns null instead of throwing, so callers get a Drawable or
 * null.
 */
package app.clean.intent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import app.support.decodeBitmap
import app.support.toDrawable
import app.support.StringDecoder
import app.files.FileItem
import app.helpers.readStreamContent
import app.icon.IconData
import java.util.zip.ZipFile
import app.support.ListReader
import AppContextHolder.ResourceAccess
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import java.io.File

/**
 * The class is abstract and has only companion members, so its methods are called statically and
 * it holds no state.
 */
abstract class ThumbnailProvider {
    companion object {
        @JvmStatic
        fun getResourceDrawable(resId: Int): Drawable? {
            // Looks the drawable up through the application context from ResourceAccess; any
            // exception, such as an unknown resource id, becomes null.
            return try {
                ResourceAccess.getAppContext().getDrawable(resId)
            } catch (unused: Exception) {
                null
            }
        }

        @JvmStatic
        fun loadThumbnail(file: FileItem): Drawable? {
            val path = file.filePath
            // Codes with no branch here, such as 14, 18 and 23, get the default drawable from the
            // else branch.
            return when (file.fileType) {
                0 -> getResourceDrawable(R.drawable.i6)
                1 -> try {
                    val packageManager =
                        ResourceAccess.getAppContext().getPackageManager()
                    // Parses the path as a package archive file, not as an installed package, so
                    // files that were never installed still give an icon.
                    val packageArchiveInfo = packageManager.getPackageArchiveInfo(path, 128)
                    val applicationInfo =
                        if (packageArchiveInfo != null) packageArchiveInfo.applicationInfo else null
                    // Points both source paths at the archive itself so that loadIcon reads the
                    // icon from this file.
                    if (applicationInfo != null) {
                        applicationInfo.sourceDir = path
                        applicationInfo.publicSourceDir = path
                    }
                    if (applicationInfo != null) {
                        val loadIcon = applicationInfo.loadIcon(packageManager)
                        if (loadIcon != null) return loadIcon
                    }
                    // Reached when the archive can't be parsed or it has no icon.
                    getResourceDrawable(R.drawable.i1)
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.i1)
                }
                3 -> try {
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(path)
                    // The time is in microseconds, so this asks for a frame near the one-second
                    // mark; a null frame gives the placeholder instead.
                    val frameAtTime = mediaMetadataRetriever.getFrameAtTime(
                        1000000, 3
                    )
                    val drawable: Drawable?
                    if (frameAtTime != null) {
                        drawable = toDrawable(frameAtTime)
                    } else {
                        drawable = getResourceDrawable(R.drawable.ik)
                    }
                    // The retriever is released once the drawable is built and before the result
                    // is returned.
                    mediaMetadataRetriever.release()
                    mediaMetadataRetriever.close()
                    drawable
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.ik)
                }

                2 -> try {
                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(path)
                    var drawable: Drawable?
                    val embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture()
                    if (embeddedPicture != null) {
                        drawable = toDrawable(
                            decodeBitmap(
                                embeddedPicture
                            )
                        )
                    } else {
                        drawable = getResourceDrawable(R.drawable.i2)
                    }
                    mediaMetadataRetriever.release()
                    mediaMetadataRetriever.close()
                    drawable
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.i2)
                }

                5 -> getResourceDrawable(R.drawable.i7)
                6 -> getResourceDrawable(R.drawable.im)
                7 -> getResourceDrawable(R.drawable.ie)
                10 -> getResourceDrawable(R.drawable.io)
                12 -> try {
                    // A null result from createFromPath is returned as is; only a thrown exception
                    // selects the fallback drawable.
                    Drawable.createFromPath(path)
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.id)
                }

                8 -> getResourceDrawable(R.drawable.`in`)
                11 -> getResourceDrawable(R.drawable.i3)
                13 -> getResourceDrawable(R.drawable.i9)
                4 -> try {
                    val descriptor =
                        ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                    val pdfRenderer = PdfRenderer(descriptor)
                    // Only the first page is rendered. With a null clip and a null transform it is
                    // scaled to fill a square bitmap that is 50 dp on each side.
                    val openPage = pdfRenderer.openPage(0)
                    val createBitmap =
                        Bitmap.createBitmap(AppUtils.dpToPixelsInt(50.0f), AppUtils.dpToPixelsInt(50.0f), Bitmap.Config.ARGB_8888)
                    openPage.render(createBitmap, null as Rect?, null as Matrix?, 1)
                    // Closing the renderer also closes the descriptor it owns
                    openPage.close()
                    pdfRenderer.close()
                    toDrawable(createBitmap)
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.ic)
                }

                9 -> getResourceDrawable(R.drawable.ij)
                15, 16, 17 -> getResourceDrawable(R.drawable.il)
                19 -> getResourceDrawable(R.drawable.i8)
                20, 22 -> try {
                    // use closes the zip file and the entry stream even when decoding throws. If
                    // the entry is missing, getEntry returns null and getInputStream then throws,
                    // which selects the fallback.
                    ZipFile(path).use { reader ->
                        reader.getInputStream(
                            reader.getEntry(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ).use { stream ->
                            val bitmap = BitmapFactory.decodeStream(stream)
                            toDrawable(bitmap)
                        }
                    }
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.i1)
                }

                21 -> try {
                    // The result of the use block is the value of this branch, so the drawable
                    // leaves the block only after the archive is closed.
                    ZipFile(path).use { reader ->
                        var drawable: Drawable? = null
                        // Falls back to a second entry when the first one is absent
                        val entry = reader.getEntry(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        reader.getInputStream(
                            entry ?: reader.getEntry(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ).use { stream ->
                            val list = ListReader(readStreamContent(stream)).readList()
                            val iconData = list.firstOrNull() as IconData?
                            if (iconData != null) {
                                val data = iconData.data
                                if (data != null) {
                                    drawable = toDrawable(decodeBitmap(data))
                                }
                            }
                        }
                        // Covers an empty list, a null first element and a null data array; each
                        // of these leaves drawable null here.
                        if (drawable == null) {
                            drawable = getResourceDrawable(R.drawable.i1)
                        }
                        drawable
                    }
                } catch (unused: Exception) {
                    getResourceDrawable(R.drawable.i1)
                }

                24 -> getResourceDrawable(R.drawable.i4)
                25 -> getResourceDrawable(R.drawable.ih)
                else -> getResourceDrawable(R.drawable.ib)
            }
        }
    }
}
