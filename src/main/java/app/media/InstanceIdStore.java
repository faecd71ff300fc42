/*
 * Keeps one random UUID per app data store in private SharedPreferences. It returns the saved
 * value, or creates and saves one on first call. A static Firebase Component lets a component
 * container build the store from its Context.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.UUID;

public final class InstanceIdStore {

   public final Context context;

   public InstanceIdStore(final Context context) {
      this.context = context;
   }

   /**
    * Synchronized so two concurrent first calls on one store cannot each generate and return a
    * different id.
    */
   public final synchronized String getOrCreateInstanceId() {

      final SharedPreferences preferences = context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE);
      final String id = preferences.getString("ml_sdk_instance_id", null);

      if (id != null) {
         return id;
      }
      else {
         final String newId = UUID.randomUUID().toString();
         context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE)
                 .edit()
                 .putString("ml_sdk_instance_id", newId)
                 .apply();
         return newId;
      }
   }

   public static final Component<InstanceIdStore> registry;

   // Registers this class with its dependencies on MlKitContext and Context
   static {
      final Component.Builder<InstanceIdStore> builder = Component.builder(InstanceIdStore.class);
      builder.add(Dependency.required(MlKitContext.class));
      builder.add(Dependency.required(Context.class));
      // MlKitContext is declared required, though the factory reads only Context from the
      // container.
      builder.factory(container -> new InstanceIdStore((Context) container.get(Context.class)));
      registry = builder.build();
   }
}
