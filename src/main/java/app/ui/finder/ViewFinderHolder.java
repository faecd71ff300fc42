package app.ui.finder;

/**
 * Holder for ViewFinder singleton instance.
 * Implements "holder" singleton pattern.
 */
public abstract class ViewFinderHolder {
    public static final ViewFinder instance = new ViewFinder();
}
