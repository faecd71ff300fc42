package com.dramevio.rich.filemanager.db

import ListUtils.ConverterSpec
import app.database.RichDatabaseDelegate
import app.database.SessionHolder
import installer.CoroutineDriver
import app.support.StringDecoder
import androidx.recyclerview.widget.H1IEWpwWdDCmFc0Ys8J3_2
import deferred.ItemViewHolder
import deferred.ResultUtils
import overlay.AdOverlayController
import kotlin.reflect.KClass

class RichDatabase_Impl : RichDatabase() {

    // Creates the DAO on first access.
    @JvmField
    val daoLazy: ItemViewHolder = ResultUtils.defer(CoroutineDriver(15, this))

    override fun createOpenHelper(): H1IEWpwWdDCmFc0Ys8J3_2 {
        return RichDatabaseDelegate(this)
    }

    override fun createInvalidationTracker(): AdOverlayController {
        return AdOverlayController(this, mutableMapOf(), mutableMapOf(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun buildMigrations(map: LinkedHashMap<Any, Any>): List<Any> {
        return ArrayList()
    }

    override fun requiredAutoMigrationSpecs(): Set<Class<Any>> {
        return LinkedHashSet()
    }

    override fun createDao(): SessionHolder {
        return daoLazy.value as SessionHolder
    }

    override fun getTypeConverterMap(): LinkedHashMap<KClass<*>, Any> {
        return linkedMapOf(SessionHolder::class to ConverterSpec.DEFAULT)
    }
}
