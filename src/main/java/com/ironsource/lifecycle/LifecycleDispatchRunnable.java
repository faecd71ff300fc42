/*
 * Runnable that, when run, passes its stored target to one of five static dispatch methods of b,
 * chosen by caseIndex. Both fields are final, so each instance always performs the same dispatch.
 */
package com.ironsource.lifecycle;

public final class LifecycleDispatchRunnable implements Runnable {
    public final int caseIndex;
    public final b target;

    public LifecycleDispatchRunnable(b target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                b.dispatchCreate(this.target);
                return;
            case 1:
                b.dispatchStart(this.target);
                return;
            case 2:
                b.dispatchResume(this.target);
                return;
            case 3:
                b.dispatchPause(this.target);
                return;
            // Any index outside 0 to 3, including negative values, falls through to dispatchStop.
            default:
                b.dispatchStop(this.target);
                return;
        }
    }
}
