/*
 * Runnable that defers a call to c with an adapter, a placement name and a list. caseIndex chooses
 * between initAdapter and startAdapter when the runnable runs, and the arguments are read from
 * final fields fixed at construction.
 */
package com.ironsource.mediationsdk;

import java.util.List;

public final class AdapterTaskRunnable implements Runnable {
    public final int caseIndex;
    public final AbstractAdapter adapter;
    public final String placementName;
    public final List items;

    /**
     * This constructor always throws, so every usable instance comes from the four-argument
     * constructor.
     */
    public AdapterTaskRunnable(AbstractAdapter unused) {
        throw new UnsupportedOperationException();
    }

    public AdapterTaskRunnable(AbstractAdapter adapter, String placementName, List items, int i) {
        this.caseIndex = i;
        this.adapter = adapter;
        this.placementName = placementName;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                String placementName = this.placementName;
                List items = this.items;
                c.initAdapter(adapter, placementName, items);
                break;
            }
            // Any caseIndex other than 0, including negative values, runs startAdapter.
            default: {
                String placementName = this.placementName;
                List items = this.items;
                c.startAdapter(adapter, placementName, items);
                break;
            }
        }
    }
}
