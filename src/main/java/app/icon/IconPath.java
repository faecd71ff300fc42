/*
 * Immutable holder pairing a path string with an integer density; toString prints both fields.
 */
package app.icon;

public final class IconPath {
    public final String path;
    public final int density;

    public IconPath(String path,int density) {
        this.path=path;
        this.density=density;
    }

    @Override
    public final String toString() {
        return "IconPath{path='"+path+'\''+", density="+density+'}';
    }
}
