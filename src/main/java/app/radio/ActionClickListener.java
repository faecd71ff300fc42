/*
 * Handles clicks for a RadioOptionsFragment, choosing behavior by the id given at construction. Id
 * 0 only refreshes the host. Any other id stores the host's selected index through a PrefsStore,
 * passes that index to the host's pending-queue callback, then refreshes.
 */
package app.radio;

import app.storage.PrefsStore;

import android.view.View;

import app.support.StringDecoder;

public final class ActionClickListener implements View.OnClickListener {
    public final int $id;
    public final RadioOptionsFragment $host;

    public ActionClickListener (RadioOptionsFragment $host, int $id) {
        this.$id = $id;
        this.$host = $host;
    }

    @Override
    public final void onClick (final View view) {
        // Every id other than 0, such as 1 or -1, falls through to the default branch.
        switch ($id) {
            case 0: { //region

                //region Отправить команду "Refresh" фрагменту-владельцу
                $host.refresh();
                break;
                //endregion

            }
            default: { //region

                String key = StringDecoder.decode(new byte[0], new byte[0]);
                Integer value = 0;
                new PrefsStore(0, value, key).setValue($host.getSelectedIndex(), RadioOptionsFragment.options[0]);
                // The index is written before this callback runs, and the refresh comes last.
                $host.getPendingQueue().invoke($host.getSelectedIndex());
                $host.refresh();
                break;

            } //endregion
        }
    }
}
