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
}
