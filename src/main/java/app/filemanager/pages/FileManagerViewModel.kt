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
import app.analytics.eventlog.CategoryViewModel
import com.dramevio.rich.filemanager.R
import app.database.QueryFunction

import flow.LiveDataFactory
import flow.LiveData


class FileManagerViewModel(application: Application) : AndroidViewModel(application) {
    @Suppress("UNCHECKED_CAST")
    // lazy: the database's name is hidden (""), so opening it fails; the category grid does not wait on it
    val client: Flow<List<TrashFile>> by lazy { createFlow(Repository.EMPTY.sessionHolder.database, false, arrayOf<String>(), QueryFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) as (SQLiteConnection) -> List<TrashFile>) }
    var initialized = true
    /** The category grid: a tile per tab of CategoryPage (its type, title and the file type's icon); "all" is type -1. */
    val state: LiveData<List<Category>> = LiveData(LiveDataFactory.create(CategoryViewModel().categories.mapIndexed { i, tab -> Category(tab.fileType ?: -1, tab.titleRes, TILE_ICONS[i]) }))
}

/** ThumbnailProvider's icon of each tab's file type, in tab order (all, 4, 5, 6, 7, 24, 9, 8, 19, 25). */
private val TILE_ICONS = listOf(R.drawable.ib, R.drawable.ic, R.drawable.i7, R.drawable.im, R.drawable.ie, R.drawable.i4, R.drawable.ij, R.drawable.`in`, R.drawable.i8, R.drawable.ih)
