package app.filemanager.pages

import android.app.Application
import androidx.lifecycle.ViewModel

import support.DatabaseFactory
import app.support.StringDecoder

import ListUtils.CollectionUtils

import app.category.Category
import app.database.QueryFunction
import app.database.SessionHolder

import flow.LiveDataFactory
import flow.ReadOnlyActionFlow

import activity.ActivityOwner

class FileManagerViewModel(application: Application) : ViewModel() {
    val client: ActivityOwner = DatabaseFactory.create(SessionHolder.database.db, arrayOf<String>(), QueryFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0))
    var initialized = true
    val state: ReadOnlyActionFlow = ReadOnlyActionFlow(LiveDataFactory.create(CollectionUtils.listOf(*arrayOf<Category>())))
}
