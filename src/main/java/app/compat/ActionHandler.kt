package app.compat

import actions.ChoiceGroup
import actions.CleanupAction
import android.app.usage.StorageStatsManager
import android.content.pm.ApkChecksum
import android.content.res.Configuration
import android.database.Cursor
import android.view.View
import android.view.WindowManager
import app.insets.ClearPagesLambda
import app.insets.WindowInsetsCompat
import billing.BillingTask
import choices.ChoiceItemIndex
import collections.Lists
import collections.Mappings
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.datatransport.TransportRegistrar
import components.FileBrowserFragment
import coroutines.CoroutineDriver
import encoding.ResourceAccess
import events.TimingItem
import features.LazySafe
import filters.FilterSettings
import hosts.ContextHost
import listeners.ClickListener
import mapping.Priorities
import registry.ComponentRegistry
import reports.CrashReport
import rows.RowFunction
import safety.SafeCall
import sender.ReportSender
import serialization.ReportJson
import settings.AppViewModel
import settings.FeatureCallback
import settings.JsonSets
import settings.RadioSettingsBinding
import app.compat.HandlerState
import tasks.TaskRunner
import transport.ComponentFilter
import transport.PayloadTransformer
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashSet
import org.json.JSONArray
import `j$`.util.stream.IntStream
import `j$`.util.stream.`IntStream$VivifiedWrapper`

/**
 * Shared implementation of several small callbacks; [kind] selects which behaviour runs.
 */
class ActionHandler(val kind: Int) :
    FilterSettings, CoroutineDriver, HandlerState, PayloadTransformer, RowFunction, ClearPagesLambda, FeatureCallback {
    override fun accept(consumer: Any?) {
        consumer as CleanupAction
        consumer.value!!::class.java
    }

    override fun getComponents(container: FileBrowserFragment): Any {
        return when (kind) {
            0 -> TransportRegistrar.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(container)
            1 -> TransportRegistrar.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(container)
            else -> AbtRegistrar.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(container)
        }
    }

    override fun apply(arg: Any?): Any? {
        return when (kind) {
            2 -> arg as ClickListener

            3 -> (arg as ContextHost).getTarget().javaClass.simpleName

            4 -> Lists.toList(
                Mappings.map(
                    (arg as ChoiceGroup).state().items,
                    ActionHandler(6)
                )
            )

            6 -> (arg as ChoiceItemIndex).kind

            12 -> {
                val report = arg as CrashReport
                // fails fast if the shared transform is missing
                ReportSender.transform.javaClass
                ReportJson.encoder.encode(report).toByteArray(Charset.forName("UTF-8"))
            }

            // Maps cursor rows (backend name, priority, extras) to items
            else -> {
                val data: MutableList<TimingItem> = ArrayList()
                val cursor = arg as Cursor
                while (cursor.moveToNext()) {
                    val backendName: String =
                        cursor.getString(1) ?: throw NullPointerException("Null backendName")
                    val priority: ComponentFilter =
                        Priorities.fromId(cursor.getInt(2))
                    val extras: ByteArray? =
                        cursor.getString(3)?.toByteArray(Charset.defaultCharset())?.let { ResourceAccess.decode(it, 0) }
                    data.add(TimingItem(backendName, extras, priority))
                }

                data
            }
        }
    }

    override fun updateEnabled(cleanupSuccess: Boolean) {
        when (kind) {
            28 -> if (cleanupSuccess && !SafeCall.isEnabled(TaskRunner::class.java)) try {
                try {
                    ComponentRegistry.getExecutor().execute(BillingTask(5))
                } catch (ignored: Exception) {
                    ComponentRegistry.INSTANCE
                }
            } catch (t: Throwable) {
                SafeCall.report(TaskRunner::class.java, t)
            }
            else -> if (cleanupSuccess) {
                val lq = LazySafe.instance
                if (!SafeCall.isEnabled(LazySafe::class.java)) {
                    try {
                        if (!LazySafe.flag) {
                            if (!SafeCall.isEnabled(lq)) {
                                try {
                                    val query: AppViewModel? =
                                        RadioSettingsBinding.fetch(
                                            ComponentRegistry.getApplicationId(),
                                            false,
                                        )
                                    if (query != null) {
                                        val restv4: JSONArray? = query.value
                                        var A: HashSet<String>? = null

                                        if (!SafeCall.isEnabled(lq)) {
                                            try {
                                                try {
                                                    A = JsonSets.fromArray(restv4)

                                                    if (A == null)
                                                        A = HashSet()
                                                } catch (ignored: Exception) {

                                                    A = HashSet()
                                                }

                                            } catch (t: Throwable) {
                                                SafeCall.report(lq, t)
                                            }

                                        }
                                        LazySafe.set = A
                                    }
                                } catch (t: Throwable) {
                                    SafeCall.report(lq, t)
                                }

                            }
                            LazySafe.flag = !LazySafe.set.isEmpty()

                        }
                    } catch (t: Throwable) {
                        SafeCall.report(
                            LazySafe::class.java,
                            t,
                        )
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.impl.getInsets(647)
        val hasRightInset = bars.right > 0
        val hasLeftInset = bars.left > 0
        val hasTopInset = bars.top > 0
        val hasBottomInset = bars.bottom > 0

        if (hasBottomInset || hasRightInset || hasTopInset || hasLeftInset)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    companion object {
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int {
            return configuration.fontWeightAdjustment
        }

        @JvmStatic
        fun streamCodePoints(sequence: CharSequence): IntStream {
            return `IntStream$VivifiedWrapper`.convert(sequence.codePoints())
        }

        @JvmStatic
        fun streamChars(sequence: CharSequence): IntStream {
            return `IntStream$VivifiedWrapper`.convert(sequence.chars())
        }

        @JvmStatic
        fun setLayoutInDisplayCutoutMode(
            lp: WindowManager.LayoutParams,
            layoutInDisplayCutoutMode: Int,
        ) {
            lp.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
        }

        @JvmStatic
        fun asStorageStatsManager(o: Any?): StorageStatsManager {
            return o as StorageStatsManager
        }

        @JvmStatic
        fun asApkChecksum(o: Any?): ApkChecksum {
            return o as ApkChecksum
        }

        @JvmStatic
        fun getLayoutInDisplayCutoutMode(lp: WindowManager.LayoutParams): Int {
            return lp.layoutInDisplayCutoutMode
        }
    }
}
