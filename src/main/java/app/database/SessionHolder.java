/*
 * Pairs a Room database with the helpers that write TrashFile rows. The EntityUpsertAdapter joins
 * a TrashInsertAdapter with one DatabaseBuilder, and a second DatabaseBuilder is kept as dao.
 */
package app.database;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

import app.support.StringDecoder;
import app.trash.TrashFile;

public final class SessionHolder {
   public final EntityUpsertAdapter<TrashFile> channel;
   public final RoomDatabase database;
   public final DatabaseBuilder dao;

   public SessionHolder(RoomDatabase database) {
      StringDecoder.decode(new byte[0], new byte[0]);
      this.database = database;
      this.dao = new DatabaseBuilder(0);
      // Room's EntityUpsertAdapter tries the insert adapter first and falls back to the second
      // adapter when the insert breaks a unique constraint.
      this.channel = new EntityUpsertAdapter<>(new TrashInsertAdapter(), new DatabaseBuilder(1));
   }
}
