/*
 * Applies values collected from flows to a photo preview page, reading each value according to the
 * variant fixed at construction. For variant 0 the value is a FileData. When it and its path are
 * non-null, Glide loads the path's content URI into the page's photo view, with a load listener
 * tied to the page, and the title is then updated. Any other variant casts the value to a List for
 * the page's adapter. Each emit returns the unit value directly, without suspending.
 */
package app.photo;

import app.files.FileData;
import app.ui.PhotoListListener;
import app.ui.binding.PhotoPageBinding;

import android.net.Uri;
import android.widget.TextView;

import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage;

import core.UnitValue;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class PhotoPreviewUpdater implements FlowCollector {
    // 0: shows the current photo and its title, otherwise hands the photo list to the adapter
    public final int variant;
    public final PhotoPreviewPage page;

    public PhotoPreviewUpdater(PhotoPreviewPage photoPreviewPage, int i) {
        this.variant = i;
        this.page = photoPreviewPage;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        switch (this.variant) {
            case 0:
                FileData fileData = (FileData) obj;
                if (fileData != null) {
                    String str = fileData.getFilePath();
                    if (str != null) {
                        Uri uri = AppUtils.toContentUri(str);
                        PhotoPreviewPage photoPreviewPage = this.page;
                        int i = PhotoPreviewPage.placeholderId;
                        Glide.with(((PhotoPageBinding) photoPreviewPage.getBinding()).photoView).load(uri).listener(new PhotoLoadListener(photoPreviewPage)).into(((PhotoPageBinding) photoPreviewPage.getBinding()).photoView);
                    }
                }
                // The title is set even when the photo or its path is null, so an earlier photo's
                // name is never left showing; a null photo or a null name gives an empty title.
                PhotoPreviewPage photoPreviewPage2 = this.page;
                TextView textView = ((PhotoPageBinding) photoPreviewPage2.getBinding()).titleText;
                String str;
                if (fileData == null) {
                    str = null;
                } else {
                    str = fileData.getFileName();
                }
                if (str == null) {
                    str = "";
                }
                textView.setText(str);
                return UnitValue.INSTANCE;
            default:
                List list = (List) obj;
                PhotoListListener PhotoListListener = this.page.adapter;
                // If no adapter is set yet, the list is dropped rather than kept for later.
                if (PhotoListListener != null) {
                    PhotoListListener.submitList(list);
                }
                return UnitValue.INSTANCE;
        }
    }
}
