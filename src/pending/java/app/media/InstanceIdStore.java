package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import app.componentregistry.ActivityOwner;
import app.componentregistry.Registry;
import app.configfactory.Factory;

import com.google.android.gms.internal.ads.I5;

import java.util.UUID;

public final class InstanceIdStore {

   public final Context context;

   public InstanceIdStore(final Context context) {
      this.context = context;
   }

   /**
    * Synchronized so two callers on one instance cannot both miss the stored value and each create
    * a different id.
    */
   public final synchronized String getOrCreateInstanceId() {

      // Reads the private preferences file; a missing key yields null and triggers creation below.
      final SharedPreferences preferences = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
      final String id = preferences.getString("ml_sdk_instance_id", null);

      if (id != null) {
         return id;
      }
      else {
         final String newId = UUID.randomUUID().toString();
         // apply() writes asynchronously, so the new id is returned before it is persisted; a
         // crash before the write finishes means a later call makes a fresh id.
         context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE)
                 .edit()
                 .putString("ml_sdk_instance_id", newId)
                 .apply();
         return newId;
      }
   }

   public static final Registry registry;

   // Registers this class with its dependencies on ModelComponent and Context
   static {
      final I5 builder = Registry.register(InstanceIdStore.class);
      builder.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(ActivityOwner.of(ModelComponent.class));
      builder.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(ActivityOwner.of(Context.class));
      builder.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql = new Factory(28);
      registry = builder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
   }
}
