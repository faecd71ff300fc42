/*
 * Dispatches callbacks from the photo preview screen, with kind deciding how the single invoke
 * parameter is read. For kind 0 the parameter is a Boolean. True builds a request through the
 * shared ActionController preferences and binds it to the page's scope, and false closes the page.
 * Any other kind reads the parameter as a menu index that mirrors or rotates the photo view, or
 * opens the OCR screen for the current file.
 */
package app.photo

import android.content.Intent
import app.actions.ActionController
import callback.ActionCallback
import app.files.FileItem
import app.message.NotificationMessage
import app.support.StringDecoder
import app.ui.binding.PhotoPreviewBinding
import app.util.AppUtils.Companion.toContentUri
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.ocr.OcrPage
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage

/**
 * kind is fixed at construction, so one instance accepts only one parameter shape. A parameter of
 * the other type makes the cast throw.
 */
class PhotoPreviewAction(
    @JvmField val page: PhotoPreviewPage,
    @JvmField val kind: Int,    // 0=불리언 결과 처리, 그 외=메뉴 항목 인덱스 처리
) : ActionCallback {

    override operator fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                // true면 요청을 만들어 연결하고, 아니면 화면을 닫음
                val granted = param as Boolean
                if (granted) {
                    ActionController
                        .preferences
                        .createRequest(
                            1,
                            page.getString(R.string.p0),
                            PhotoPreviewCoroutine(page, null, 2),
                        )
                        .bindView(page.getScope())
                } else {
                    page.finish()
                }
            }
            else -> {
                // 0=좌우 반전, 1=-90도 회전, 2=90도 회전, 3=상하 반전, 4=OCR 화면 열기
                val keyCode = param as Int
                // Indices outside 0 to 4 match no branch and do nothing.
                when (keyCode) {
                    0 -> {
                        val pv = page.getBinding<PhotoPreviewBinding>().photoView
                        val m = pv.state.matrix
                        // Scaling x by -1 around the view's centre mirrors the image in place. For
                        // example, a view 1080 wide pivots at 540. The invalidate call redraws the
                        // view with the changed matrix.
                        m.postScale(-1f, 1f, pv.state.view.right / 2f, pv.state.view.bottom / 2f)
                        pv.state.invalidate()
                    }
                    3 -> {
                        val pv = page.getBinding<PhotoPreviewBinding>().photoView
                        val m = pv.state.matrix
                        m.postScale(1f, -1f, pv.state.view.right / 2f, pv.state.view.bottom / 2f)
                        pv.state.invalidate()
                    }
                    1 -> {
                        page.getBinding<PhotoPreviewBinding>().photoView.setRotationBy(-90f)
                    }
                    2 -> {
                        page.getBinding<PhotoPreviewBinding>().photoView.setRotationBy(90f)
                    }
                    4 -> {
                        page.viewModel
                        NotificationMessage.showMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        val item = page.viewModel.state.selection.currentItem() as FileItem?
                        val uri = item?.filePath?.toContentUri()
                        val i = Intent()
                            .setClassName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), OcrPage::class.java.name)
                            .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
                        page.startActivity(i)
                    }
                }
            }
        }
    }
}
