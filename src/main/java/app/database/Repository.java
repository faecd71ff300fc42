/*
 * Holds trash entries in a Room database. The constructor opens the shared RichDatabase on first
 * use and keeps the SessionHolder it hands out. Both suspending methods pass that holder's
 * database to CoroutineBridge.execute, with a different flag pair and task object for each. Each
 * method returns either a finished value or Kotlin's suspension marker, by the
 * continuation-passing convention.
 */
package app.database;
import core.UnitValue;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.PIZlJC2JvNBeiGDFkFd0pOAYxWA0_2;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dramevio.rich.filemanager.RichApp;
import com.dramevio.rich.filemanager.db.RichDatabase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import app.support.CoroutineBridge;
import app.support.StringDecoder;
import app.trash.TrashFile;

public final class Repository {
   public final SessionHolder sessionHolder;
   /**
    * EMPTY points to the single instance built in RepositoryHolder, so it shares that object's
    * session rather than opening its own.
    */
   public static final Repository EMPTY = RepositoryHolder.INSTANCE;

   public Repository() {
      PIZlJC2JvNBeiGDFkFd0pOAYxWA0_2 lock = RichDatabase.sharedLock;
      ContextWrapper appContext = RichApp.appContext;
      Context context = appContext.getApplicationContext();
      StringDecoder.decode(new byte[0], new byte[0]);
      RichDatabase db = RichDatabase.instance;
      // Opens the shared database on first use
      if (db == null) {
         synchronized(lock) {
            byte[] name = new byte[0];
            RoomDatabase built = Room.databaseBuilder(
                  context, RichDatabase.class, StringDecoder.decode(name, new byte[0])
               )
               .build();

            // Storing the built database in the static field lets later constructors skip building
            // and reuse the same database.
            RichDatabase.instance = (RichDatabase)built;
            db = (RichDatabase)built;
         }
      }

      // Both query and insertAll read the database field of this holder.
      this.sessionHolder = db.createDao();
   }

   /**
    * The returned Object is either the finished list of TrashFile rows or COROUTINE_SUSPENDED,
    * which tells the caller the list will arrive through the continuation.
    */
   public final Object query(Continuation<? super List<TrashFile>> continuation) {
      SessionHolder holder = this.sessionHolder;

      String key = StringDecoder.decode(new byte[0], new byte[0]);
      return CoroutineBridge.execute(
         holder.database,
         true,
         false,
         new QueryFunction(key, 1),
         (Continuation) continuation
      );
   }

   /**
    * The insert work is given the holder and the caller's list, so rows go into the same database
    * that query reads.
    */
   public final Object insertAll(List items, Continuation<? super Unit> continuation) {
      SessionHolder holder = this.sessionHolder;
      Object result = CoroutineBridge.execute(holder.database, false, true, new InsertContinuation(holder, items, 1), continuation);
      Unit unit = UnitValue.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A suspended result is passed through, anything else becomes Unit
      if (result != suspended) {
         result = unit;
      }

      if (result == suspended) {
         return result;
      } else {
         return unit;
      }
   }
}
