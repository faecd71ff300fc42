/*
 * Room insert adapter for TrashFile: binds seven fields and the id to one INSERT OR ABORT
 * statement, which fails on a conflicting row instead of replacing it.
 */
package app.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.trash.TrashFile;

/** Inserts TrashFile rows (a zero id lets SQLite assign one). */
public final class TrashInsertAdapter extends EntityInsertAdapter<TrashFile> {
   @Override
   protected String createQuery() {
      return "INSERT OR ABORT INTO `TrashFile` (`name`,`path`,`target`,`size`,`fileType`,`deleteTime`,`expiredTime`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
   }

   @Override
   protected void bind(SQLiteStatement statement, TrashFile entity) {
      statement.bindText(1, entity.name);
      statement.bindText(2, entity.path);
      statement.bindText(3, entity.target);
      statement.bindLong(4, entity.size);
      statement.bindLong(5, entity.fileType);
      statement.bindLong(6, entity.deleteTime);
      statement.bindLong(7, entity.expiredTime);
      // nullif turns id 0 into NULL so SQLite assigns an id; for example, id 0 gets a fresh id,
      // while id 7 is stored as 7.
      statement.bindLong(8, entity.id);
   }
}
