/*
 * Immutable pair of an icon and a type that compares and hashes by both fields and prints as a
 * photo-operate record whose selected icon and selected flag are fixed.
 */
package app.photo.operate;

public final class IconEntry {
    public final int icon;
    public final int type;

    public IconEntry(int icon, int type) {
        this.icon = icon;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof IconEntry op){
            return this.icon == op.icon && this.type == op.type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Also folds in the fixed selectedIcon (0) and selected (false) values.
        var result = this.icon * 31;
        // For example, icon 1 and type 2 give 31, then 963, then 31090; large values wrap silently
        // in int arithmetic.
        result = result * 31 + this.type;

        return result * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "PhotoOperate(icon=" + this.icon + ", selectedIcon=0, type=" + this.type + ", selected=false)";
    }

}
