/*
 * Acts as the Room open hook for the rich database, declaring schema version 1 and running its
 * create, drop and validation steps on a raw connection. Room calls createAllTables and onCreate
 * for a new file, onPreMigrate and onPostMigrate around migrations, and onOpen each time it opens.
 * Validation builds the expected trash-file table layout by hand and compares it with the layout
 * read back from the connection, so the two must be kept in step with the create statements.
 */
package app.database

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import com.dramevio.rich.filemanager.db.RichDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import androidx.sqlite.SQLiteConnection as Connection
import app.support.CoroutineBridge
import support.SqlRunner
import app.support.StringDecoder
import androidx.room.util.TableInfo.Companion as TableReader

/**
 * The version and both identity strings go to RoomOpenDelegate, which compares the stored identity
 * against them to detect schema changes.
 */
class RichDatabaseDelegate(@JvmField val database: RichDatabase_Impl) :
    RoomOpenDelegate(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
    // Runs the schema creation statements.
    override fun createAllTables(db: Connection) {
        // The first statement comes from a schema constant, and the three decoded statements after
        // it run in the order written.
        SqlRunner.execute(db, com.dramevio.rich.filemanager.db.RichDatabaseSchema.CREATE_TRASH_FILE)
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onOpen(db: Connection) {
        // This registers the database's invalidation tracker on every open, so table-change
        // observers work for this connection.
        database.initInvalidationTracker(db)
    }

    /**
     * This is left empty, so creation does nothing beyond the statements in createAllTables.
     */
    override fun onCreate(db: Connection) {
    }

    override fun onPreMigrate(db: Connection) {
        // The connection goes to CoroutineBridge.prepare before any migration step runs.
        CoroutineBridge.prepare(db)
    }

    override fun dropAllTables(db: Connection) {
        // Room uses this during destructive migration, and here it runs a single statement.
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Compares the expected table layout with the one found in the database.
    override fun onValidateSchema(db: Connection): ValidationResult {
        // Seven entries are put in. Since this is a map, a later put with a key equal to an
        // earlier one replaces it, which leaves fewer expected columns.
        val _columnsTrashFile: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(1, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(2, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(3, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        // Both sets stay empty, so the expected table declares no foreign keys or indices.
        val _foreignKeysTrashFile: MutableSet<TableInfo.ForeignKey> = LinkedHashSet<TableInfo.ForeignKey>()
        val _indicesTrashFile: MutableSet<TableInfo.Index> = LinkedHashSet<TableInfo.Index>()
        val _infoTrashFile: TableInfo = TableInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columnsTrashFile, _foreignKeysTrashFile, _indicesTrashFile)
        // TableReader is the TableInfo companion, reading the table's real layout through the
        // connection.
        val _existingTrashFile: TableInfo = TableReader.read(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Any difference returns false with both layouts in the message, and Room treats that as a
        // failed open.
        if (!_infoTrashFile.equals(_existingTrashFile)) {
            return ValidationResult(false, ("TrashFile(com.dramevio.rich.filemanager.db.bean.TrashFile).\n"
                    + " Expected:\n" + _infoTrashFile + "\n"
                    + " Found:\n" + _existingTrashFile))
        }
        // This is reached only when the single checked table matches.
        return ValidationResult(true, null)
    }

    /**
     * Nothing runs after migration.
     */
    override fun onPostMigrate(db: Connection) {
    }
}
