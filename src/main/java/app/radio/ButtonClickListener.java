/*
 * Handles clicks for a RadioChoiceFragment by id. Id 0 only refreshes the host. Any other id saves
 * the primary choice under the host's sort key. It saves the secondary choice under the priority
 * key only when that key is non-empty. It then hands both choices to the selection callback and
 * refreshes.
 */
package app.radio;

import app.storage.PrefsStore;

import android.view.View;


public final class ButtonClickListener implements View.OnClickListener {
    public final int $id;
    public final RadioChoiceFragment $host;

    public ButtonClickListener (RadioChoiceFragment $host, int $id) {
        this.$id = $id;
        this.$host = $host;
    }

    @Override
    public final void onClick (final View view) {
        switch ($id) {
            case 0: { //region

                //region Отправить команду "Refresh" фрагменту-владельцу

                $host.refresh();

                //endregion

                break;
            }
            default: { //region

                //region Сохранить состояние радиогрупп (Radio buttons) в соответствующие слоты

                String decoder = $host.getSortKey();
                Integer uuid = 0;
                // Property ref index 0 goes with the primary choice, and index 1 goes with the
                // secondary.
                new PrefsStore(0, uuid, decoder).setValue($host.getPrimaryChoice(), RadioChoiceFragment.Companion.getPropertyRefs()[0]);

                // An empty priority string skips the second save, but the secondary choice is
                // still passed to the callback below.
                if (!$host.getPriority().isEmpty()) {
                    new PrefsStore(0, uuid, $host.getPriority()).setValue($host.getSecondaryChoice(), RadioChoiceFragment.Companion.getPropertyRefs()[1]);

                }

                //endregion

                //region Передать выбранные индексы в обратный вызов

                $host.getSelectionSwitch().invoke($host.getPrimaryChoice(), $host.getSecondaryChoice());

                //endregion

                $host.refresh();
                break;

            } //endregion
        }
    }
}
