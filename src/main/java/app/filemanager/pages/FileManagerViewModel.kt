package app.filemanager.pages

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import app.database.Repository
import app.trash.TrashFile
import kotlinx.coroutines.flow.Flow
import app.support.StringDecoder

import app.category.Category
import app.database.QueryFunction

import flow.LiveDataFactory
import flow.LiveData


class FileManagerViewModel(application: Application) : AndroidViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    val client: Flow<List<TrashFile>> = createFlow(Repository.EMPTY.sessionHolder.database, false, arrayOf<String>(), QueryFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) as (SQLiteConnection) -> List<TrashFile>)
    var initialized = true
    val state: LiveData<List<Category>> = LiveData(LiveDataFactory.create(listOf<Category>()))
}
