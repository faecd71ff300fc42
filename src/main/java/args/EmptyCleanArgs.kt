/*
 * Pairs each empty-clean mode with its title and subtitle string resources.
 */
package args

import com.dramevio.rich.filemanager.R

/** What the empty-clean page looks for: its title and the subtitle it shows. */
enum class EmptyCleanArgs(@JvmField val titleRes: Int, @JvmField val text: Int) {
    /**
     * The mode for empty folders.
     */
    DEFAULT(R.string.empty_folders_title, R.string.empty_folders_text),
    /**
     * The mode for empty files.
     */
    EMPTY_FILE(R.string.empty_files_title, R.string.empty_files_text)
}
