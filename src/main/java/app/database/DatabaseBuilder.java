/*
 * Room delete-or-update adapter for TrashFile rows; kind chooses both the query and its bindings,
 * so the two always agree.
 */
package app.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.trash.TrashFile;

/** Deletes (kind 0) or updates (kind 1) TrashFile rows by id. */
public final class DatabaseBuilder extends EntityDeleteOrUpdateAdapter<TrashFile> {
   public final int kind;

   public DatabaseBuilder(int kind) {
      this.kind = kind;
   }

   @Override
   protected String createQuery() {
      // Any kind other than 0 takes the update path.
      if (kind == 0) {
         return "DELETE FROM `TrashFile` WHERE `id` = ?";
      }
      return "UPDATE OR ABORT `TrashFile` SET `name` = ?,`path` = ?,`target` = ?,`size` = ?,`fileType` = ?,`deleteTime` = ?,`expiredTime` = ?,`id` = ? WHERE `id` = ?";
   }

   @Override
   protected void bind(SQLiteStatement statement, TrashFile entity) {
      if (kind == 0) {
         // The delete has a single placeholder, so only the id is bound.
         statement.bindLong(1, entity.id);
         return;
      }
      statement.bindText(1, entity.name);
      statement.bindText(2, entity.path);
      statement.bindText(3, entity.target);
      statement.bindLong(4, entity.size);
      statement.bindLong(5, entity.fileType);
      statement.bindLong(6, entity.deleteTime);
      statement.bindLong(7, entity.expiredTime);
      // Parameter 8 sets the new id and parameter 9 matches the old one; both use entity.id, so
      // the row keeps its id.
      statement.bindLong(8, entity.id);
      statement.bindLong(9, entity.id);
   }
}
