/*
 * Carries out a preview menu row on the file the dialog previews. The call returns early when
 * there is no file, and ids other than 0, 1 and 5 do nothing.
 */
package app.sort.ui

import com.dramevio.rich.filemanager.utils.wallpaper.WallpaperService
import androidx.fragment.app.FragmentManager
import app.actions.ChoiceStore
import app.support.PayloadBuilder
import app.support.ShareIntents

/**
 * The preview menu's rows that act on the previewed file itself: 0 shares it; 1 shows its details; 5 sets it as
 * wallpaper: a video as the live wallpaper, a picture on the screens the user picks (ChoiceStore: home and lock,
 * lock, home) behind a progress dialog.
 */
fun FilterSettings.runOption(id: Any?) {
    val file = extra?.fileData ?: return
    when (id) {
        0 -> startActivity(ShareIntents.createShareFilesIntent(listOf(file)))
        1 -> PayloadBuilder.buildPayload(file).showFragment(parentFragmentManager)
        // Type 0 goes straight to WallpaperService. Any other type opens the screen choice, whose
        // callback passes the chosen screen to showSettingsPrompt.
        5 -> if (extra?.type == 0) WallpaperService.choose(requireContext(), file) else ChoiceStore().also { it.viewCache = { manager, which -> showSettingsPrompt(manager as FragmentManager, which as Int) } }
            .showFragment(parentFragmentManager)
    }
}
