/*
 * Holds one AdManager, created when this class is first initialized.
 */
package ads;

abstract public class SharedHelpers
{
	public static final AdManager helper = new AdManager();
}
