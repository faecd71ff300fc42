package app.filemanager.pages

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import support.DatabaseFactory
import app.support.StringDecoder

import app.category.Category
import app.database.QueryFunction
import app.database.SessionHolder

import flow.LiveDataFactory
import flow.LiveData

import activity.ActivityOwner

class FileManagerViewModel(application: Application) : AndroidViewModel(application) {
    val client: ActivityOwner = DatabaseFactory.create(SessionHolder.database.db, arrayOf<String>(), QueryFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0))
    var initialized = true
    val state: LiveData<List<Category>> = LiveData(LiveDataFactory.create(listOf<Category>()))
}
