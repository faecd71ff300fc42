/*
 * Screens files by name: with showHidden set every file passes; otherwise a null file or null name
 * is rejected, as is any name starting with the decoded prefix.
 */
package app.files;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;

import app.support.StringDecoder;

public final class NameFilter implements FileFilter {
    public final boolean showHidden;

    public NameFilter(boolean showHidden) {
        this.showHidden = showHidden;
    }

    @Override
    public final boolean accept(File file) {
        if (!this.showHidden) {
            String name;
            if (file == null || (name = file.getName()) == null) {
                return false;
            }
            // The prefix check is case-sensitive because ignoreCase is false.
            return !StringsKt.startsWith(name, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return true;
    }
}
