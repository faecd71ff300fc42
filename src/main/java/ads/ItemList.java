package ads;

import java.util.ArrayList;

/** Holds a list of items; the shared instance comes from ItemListHolder */
public final class ItemList
{
	public ArrayList items;
	public final static ItemList INSTANCE = ItemListHolder.instance;
}
