package app.photo;

import ListUtils.CollectionUtils;

import androidx.lifecycle.ViewModel;

import com.dramevio.rich.filemanager.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.LiveData;
import flow.LiveDataFactory;

import app.photo.operate.IconEntry;

/**
 * Holds the selected icon state, which starts as null, and the fixed list of five icons offered
 * for choice.
 */
public final class FileIconViewModel extends ViewModel {
    public final MutableStateFlow _iconsState;
    public final LiveData iconsFlow;
    public final LiveData iconsHolder;
    /** The current photo (a FileData, null until the page sets it), as the page's coroutines collect it. */
    public final LiveData loadData;
    /** The list of photo actions the page's action bar shows. */
    public final LiveData sideData;

    public FileIconViewModel() {
        MutableStateFlow MutableStateFlow2 = LiveDataFactory.createFlow(null);
        this._iconsState = MutableStateFlow2;
        this.iconsFlow = new LiveData(MutableStateFlow2);
        // Each entry pairs a drawable with its position index 0 to 4 in this list.
        MutableStateFlow MutableStateFlow = LiveDataFactory.createFlow(CollectionUtils.asList(new IconEntry[]{new IconEntry(R.drawable.iu, 0), new IconEntry(R.drawable.jg, 1), new IconEntry(R.drawable.jh, 2), new IconEntry(R.drawable.jy, 3), new IconEntry(R.drawable.j4, 4)}));
        this.iconsHolder = new LiveData(MutableStateFlow);
        this.loadData = this.iconsFlow;
        this.sideData = this.iconsHolder;
    }
}
