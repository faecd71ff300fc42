package app.keys;

public  abstract class ItemViewHolder {
    public final String value; 

    public ItemViewHolder(final String value) {
        this.value = value;
    }
}
