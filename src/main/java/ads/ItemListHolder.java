/*
 * Holds the shared ItemList that ItemList.INSTANCE refers to.
 */
package ads;

public abstract class ItemListHolder
{
	public static final ItemList instance = new ItemList();
}
