package app.coroutine.obf

import androidx.lifecycle.ViewModel

import flow.LiveDataFactory
import app.flow.ReadOnlyActionFlow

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

    private val autoDeleteOption: Int by PrefsStore(
        0,
        1,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val disabledOption: Int by PrefsStore(
        0,
        0,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val manualOption: Int by PrefsStore(
        0,
        0,
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    val uiState = ReadOnlyActionFlow(
        LiveDataFactory.create(
            data = listOf(
                R.string.dj,
                SettingSwitch(
                    titleResId = R.string.pk,
                    subtitleResId = R.string.pj,
                    optionLabels = listOf(R.string.m9, R.string.mi),
                    selectedIndex = ActionRouter.logger,
                    eventId = 0
                ),
                R.string.oj,
                SettingSwitch(
                    titleResId = R.string.jw,
                    subtitleResId = R.string.jx,
                    optionLabels = listOf(R.string.m9, R.string.mi),
                    selectedIndex = disabledOption,
                    eventId = 7
                ),
                R.string.g1,
                SettingSwitch(
                    titleResId = R.string.od,
                    subtitleResId = 0,
                    optionLabels = listOf(3, 7, 30),
                    selectedIndex = autoDeleteOption,
                    eventId = 2
                ),
                SettingSwitch(
                    titleResId = R.string.qs,
                    subtitleResId = 0,
                    optionLabels = listOf(R.string.gt, R.string.ar, R.string.da),
                    selectedIndex = ModeSwitcher.state,
                    eventId = 11
                ),
                SettingText(
                    title = LocaleContextHelper.resolveLocale().displayName
                ),
                SettingAction(
                    titleResId = R.string.on,
                    subtitleResId = 0,
                    eventId = 13
                ),
                R.string.jj,
                SettingSwitch(
                    titleResId = R.string.q6,
                    subtitleResId = R.string.q7,
                    optionLabels = listOf(5, 10, 15),
                    selectedIndex = manualOption,
                    eventId = 10
                ),
                R.string.n2,
                SettingAction(
                    titleResId = R.string.ph,
                    subtitleResId = R.string.pf,
                    eventId = 4
                ),
                SettingAction(
                    titleResId = R.string.fq,
                    subtitleResId = 0,
                    eventId = 3
                ),
                SettingAction(
                    titleResId = R.string.no,
                    subtitleResId = 0,
                    eventId = 6
                ),
                SettingAction(
                    titleResId = R.string.ri,
                    subtitleResId = 0,
                    eventId = 5
                )
            )
        )
    )
}
