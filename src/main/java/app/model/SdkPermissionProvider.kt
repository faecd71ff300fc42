package app.model

import android.adservices.measurement.MeasurementManager
import android.content.Context

// The measurement data source over the platform measurement manager of context (API 33 and later).
class SdkPermissionProvider(context: Context, @JvmField val version: Int) :
    MeasurementDataSource(context.getSystemService(MeasurementManager::class.java))
