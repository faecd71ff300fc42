/*
 * Holds recycle bin state in mutable state flows, and each flow is exposed through a read-only
 * LiveData wrapper. setItems first writes a marker into the count state. It then hands the list to
 * an ItemsUpdateTask launched on viewModelScope.
 */
package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clean.intent.TextErrorReporter
import app.support.StringDecoder
import error.CoroutineLauncher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import flow.LiveData
import flow.LiveDataFactory
import app.trash.TrashFile

class RecycleBinViewModel : ViewModel() {
    init {
        TextErrorReporter.reportError(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf(),
        ))
    }

    /**
     * Reading job before anything assigns it throws an UninitializedPropertyAccessException.
     */
    lateinit var job: Job
    val selecting = LiveDataFactory.create(false)
    val selectingLive: LiveData<Boolean> = LiveData(selecting)
    val itemsState: MutableStateFlow<List<TrashFile>?> = LiveDataFactory.create(null)
    val itemsLive: LiveData<List<TrashFile>?> = LiveData(itemsState)
    val countState: MutableStateFlow<Int> = LiveDataFactory.create(0)
    val countLive: LiveData<Int> = LiveData(countState)
    /**
     * The list updater compares this against the size of the selected list to set select-all, and
     * it starts at 0.
     */
    var totalCount = 0
    var items: List<TrashFile>? = null
    fun setItems(list: ArrayList<TrashFile?>, showLoading: Boolean) {
        // The value is 3 when loading is shown and 2 otherwise, and it is written before the task
        // is launched.
        countState.value =
            if (showLoading) 3 else 2
        CoroutineLauncher.launch(
            viewModelScope, null, null,
            ItemsUpdateTask(showLoading, list, this, null, 0), 3)
    }
}
