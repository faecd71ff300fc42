package app.sort.ui

import com.dramevio.rich.filemanager.utils.wallpaper.WallpaperService
import androidx.fragment.app.FragmentManager
import app.actions.ChoiceStore
import app.support.ShareIntents

/**
 * The preview menu's rows that act on the previewed file itself: 0 shares it; 5 asks where to set it as
 * wallpaper (ChoiceStore: home and lock, lock, home) and sets it there behind a progress dialog.
 */
fun FilterSettings.runOption(id: Any?) {
    val file = extra?.fileData ?: return
    when (id) {
        0 -> startActivity(ShareIntents.createShareFilesIntent(listOf(file)))
        // entry 5 sets the file as wallpaper: a video becomes the live wallpaper, an image goes on the screens chosen
        5 -> if (extra?.type == 0) WallpaperService.choose(requireContext(), file) else ChoiceStore().also { it.viewCache = { manager, which -> showSettingsPrompt(manager as FragmentManager, which as Int) } }
            .showFragment(parentFragmentManager)
    }
}
