/*
 * Builds one settings page as a fixed list of rows and saves the options picked on three of its
 * switch rows. Three integer preferences are held through PrefsStore delegates; their values at
 * construction are copied into the rows of uiState. select later writes a new index back to the
 * matching preference, keyed by the row's type number. Nothing here rebuilds uiState afterwards,
 * so the list keeps its construction-time selections.
 */
package app.coroutine.obf

import androidx.lifecycle.ViewModel

import flow.LiveData
import flow.LiveDataFactory

import app.settings.model.SettingAction
import app.settings.model.SettingSwitch
import app.settings.model.SettingText

import app.storage.ActionRouter
import app.storage.ModeSwitcher
import app.storage.PrefsStore

import app.support.StringDecoder

import app.ui.decor.LocaleContextHelper

import com.dramevio.rich.filemanager.R

class PeriodSettingsViewModel : ViewModel() {

    /**
     * Holds the chosen index for the type 2 row. These delegates must stay declared above uiState,
     * because Kotlin runs initializers in declaration order and uiState reads them.
     */
    private var autoDeleteOption: Int by PrefsStore(
        0,
        1,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Holds the chosen index for the type 7 row.
     */
    private var disabledOption: Int by PrefsStore(
        0,
        0,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * Holds the chosen index for the type 10 row.
     */
    private var manualOption: Int by PrefsStore(
        0,
        0,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * The list mixes bare string resource ids with row objects. The selected values are read once,
     * here. Rows of type 0 and 11 take their selection from ActionRouter and ModeSwitcher, which
     * this class never writes.
     */
    val uiState = LiveData(
        LiveDataFactory.create(
            listOf<Any>(
                R.string.dj,
                SettingSwitch(
                    title = R.string.pk,
                    sub = R.string.pj,
                    data = listOf(R.string.m9, R.string.mi),
                    selected = ActionRouter.logger,
                    type = 0
                ),
                R.string.oj,
                SettingSwitch(
                    title = R.string.jw,
                    sub = R.string.jx,
                    data = listOf(R.string.m9, R.string.mi),
                    selected = disabledOption,
                    type = 7
                ),
                R.string.g1,
                SettingSwitch(
                    title = R.string.od,
                    sub = 0,
                    data = listOf(3, 7, 30),
                    selected = autoDeleteOption,
                    type = 2
                ),
                SettingSwitch(
                    title = R.string.qs,
                    sub = 0,
                    data = listOf(R.string.gt, R.string.ar, R.string.da),
                    selected = ModeSwitcher.instance.mode,
                    type = 11
                ),
                SettingText(
                    value = LocaleContextHelper.resolveLocale().displayName
                ),
                SettingAction(
                    title = R.string.on,
                    sub = 0,
                    type = 13
                ),
                R.string.jj,
                SettingSwitch(
                    title = R.string.q6,
                    sub = R.string.q7,
                    data = listOf(5, 10, 15),
                    selected = manualOption,
                    type = 10
                ),
                R.string.n2,
                SettingAction(
                    title = R.string.ph,
                    sub = R.string.pf,
                    type = 4
                ),
                SettingAction(
                    title = R.string.fq,
                    sub = 0,
                    type = 3
                ),
                SettingAction(
                    title = R.string.no,
                    sub = 0,
                    type = 6
                ),
                SettingAction(
                    title = R.string.ri,
                    sub = 0,
                    type = 5
                )
            )
        )
    )

    /** Saves option [index] of the switch row of [type] (the rows the page does not save itself). */
    fun select(type: Int, index: Int) {
        // Any type other than 2, 7 or 10 falls through and nothing is saved.
        when (type) {
            // For example, select(2, 1) stores 1, which points at 7 in that row's data list of 3,
            // 7 and 30.
            2 -> autoDeleteOption = index
            7 -> disabledOption = index
            // The index is stored as given, without checking it against the row's three options.
            10 -> manualOption = index
        }
    }
}
