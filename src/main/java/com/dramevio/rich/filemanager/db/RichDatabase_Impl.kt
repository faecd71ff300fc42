package com.dramevio.rich.filemanager.db

import androidx.room.migration.AutoMigrationSpec
import app.database.RichDatabaseDelegate
import app.database.SessionHolder
import app.installer.TaskDispatcher
import app.support.StringDecoder
import androidx.room.RoomOpenDelegate
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.room.InvalidationTracker
import kotlin.reflect.KClass

class RichDatabase_Impl : RichDatabase() {

    // Creates the DAO on first access.
    @JvmField
    val daoLazy: Lazy<Any?> = lazy(TaskDispatcher(15, this))

    override fun createOpenDelegate(): RoomOpenDelegate {
        return RichDatabaseDelegate(this)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(this, mutableMapOf(), mutableMapOf(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet()
    }

    override fun clearAllTables() {
        performClear(false, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Lets the open delegate start the invalidation tracker on the opened connection.
    fun initInvalidationTracker(db: SQLiteConnection) {
        internalInitInvalidationTracker(db)
    }

    override fun createDao(): SessionHolder {
        return daoLazy.value as SessionHolder
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return linkedMapOf(SessionHolder::class to emptyList())
    }
}
