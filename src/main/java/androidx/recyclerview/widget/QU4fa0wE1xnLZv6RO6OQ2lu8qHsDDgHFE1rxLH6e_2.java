package androidx.recyclerview.widget;

import android.view.View;

/** RecyclerView.ViewHolder as the app's holders extend it, with its adapter position under the name they call it by. */
public abstract class QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2 extends RecyclerView.ViewHolder {
    public QU4fa0wE1xnLZv6RO6OQ2lu8qHsDDgHFE1rxLH6e_2(View itemView) {
        super(itemView);
    }

    /** The holder's position in its adapter (RecyclerView.NO_POSITION while unbound). */
    public final int uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() {
        return getBindingAdapterPosition();
    }
}
