/*
 * Holds one PageCache, created when this class is first initialized.
 */
package ads;

public abstract class SharedInstanceHolder
{
	public static final PageCache instance = new PageCache();
}
