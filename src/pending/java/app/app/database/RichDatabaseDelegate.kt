package app.database

import androidx.recyclerview.widget.H1IEWpwWdDCmFc0Ys8J3_2
import validation.ActionScope
import schema.ColumnInfo
import schema.FileBrowserFragment
import com.dramevio.rich.filemanager.db.RichDatabase_Impl
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import sqldatabase.Connection
import app.support.CoroutineBridge
import support.SqlRunner
import app.support.StringDecoder
import support.TableReader

class RichDatabaseDelegate(@JvmField val database: RichDatabase_Impl) :
    H1IEWpwWdDCmFc0Ys8J3_2(1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
    // Runs the schema creation statements.
    override fun Dz0zEpdnhhXaF2BQ682Wtw8eLQ(db: Connection) {
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun MpjAsZ2cYQs8Of2CDlSbjBZ(db: Connection) {
        database.initInvalidationTracker(db)
    }

    override fun ak0NxPM0iUevSKrzQiEVc1pJGSiAei(db: Connection) {
    }

    override fun e9ssijYps4FHQu584CbtavpB(db: Connection) {
        CoroutineBridge.prepare(db)
    }

    override fun fP1SCRtQHroQm3EhG1WUFsC68(db: Connection) {
        SqlRunner.execute(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Compares the expected table layout with the one found in the database.
    override fun iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU(db: Connection): ActionScope {
        val _columnsTrashFile: MutableMap<String, ColumnInfo> = LinkedHashMap<String, ColumnInfo>()
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(1, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(2, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(3, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        _columnsTrashFile.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ColumnInfo(0, 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, true))
        val _foreignKeysTrashFile: MutableSet<FileBrowserFragment.ForeignKey> = LinkedHashSet<FileBrowserFragment.ForeignKey>()
        val _indicesTrashFile: MutableSet<FileBrowserFragment.Index> = LinkedHashSet<FileBrowserFragment.Index>()
        val _infoTrashFile: FileBrowserFragment = FileBrowserFragment(StringDecoder.decode(byteArrayOf(), byteArrayOf()), _columnsTrashFile, _foreignKeysTrashFile, _indicesTrashFile)
        val _existingTrashFile: FileBrowserFragment = TableReader.read(db, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!_infoTrashFile.equals(_existingTrashFile)) {
            return ActionScope(false, ("TrashFile(com.dramevio.rich.filemanager.db.bean.TrashFile).\n"
                    + " Expected:\n" + _infoTrashFile + "\n"
                    + " Found:\n" + _existingTrashFile), 1)
        }
        return ActionScope(true, null, 1)
    }

    override fun lxSXgKZY148j45(db: Connection) {
    }
}
