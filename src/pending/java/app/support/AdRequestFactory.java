/*
 * Builds Component definitions for CacheRecord through Component.builder. Both methods set the
 * same builder field to 1 and finish with the same build call; they differ only in what supplies
 * the instance.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.internal.ads.I5;

import app.components.Component;
import app.components.Dependency;
import app.components.InstanceProvider;
import app.extractor.TaskDispatcher;
import app.factories.Wrapper;
import app.tasks.CacheRecord;

public abstract class AdRequestFactory {
  public static Component loadAd(String slot, String value) {
    CacheRecord record = new CacheRecord(slot, value);
    I5 builder =
        Component.builder(CacheRecord.class);
    builder.pfF814omYoT4N3iV9L86O9c = 1;
    builder.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql =
        new InstanceProvider(record);
    return builder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
  }

  public static Component loadAdWithListener(
      String slot, TaskDispatcher listener) {
    I5 builder =
        Component.builder(CacheRecord.class);
    builder.pfF814omYoT4N3iV9L86O9c = 1;
    // Unlike loadAd, this declares a Context dependency and supplies the instance through a
    // Wrapper holding the slot, 8 and the listener, not a ready-made CacheRecord.
    builder.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
        Dependency.of(Context.class));
    builder.RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql =
        new Wrapper(slot, 8, listener);
    return builder.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E();
  }
}
