package app.recent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import flow.LiveData
import flow.LiveDataFactory

class PreviewViewModel(application: Application) : AndroidViewModel(application)
{
    val _pageIndexLive = LiveDataFactory.create(0)

    val pageIndexLive: LiveData<Int> = LiveData(_pageIndexLive)

    val _errorMessage = LiveDataFactory.create<String?>(null)

    val errorMessageLive: LiveData<String?> = LiveData(_errorMessage)

    val _loading = LiveDataFactory.create(false)

    val loadingLive: LiveData<Boolean> = LiveData(_loading)

    /** The page state (RecentPageSuspendLambda 1: the state panel follows it). */
    @JvmField
    val liveData: LiveData<Int> = pageIndexLive

    /** The loading flag (RecentPageSuspendLambda 2: the detail panel follows it). */
    @JvmField
    val dataLiveData: LiveData<Boolean> = loadingLive

    /** The recent files the page lists (null until loaded). */
    val _recent = LiveDataFactory.create<List<Any?>?>(null)

    /** The recent files (RecentPageSuspendLambda 0 shows each loaded list in the page's adapter). */
    @JvmField
    val recentLiveData: LiveData<List<Any?>?> = LiveData(_recent)
}
