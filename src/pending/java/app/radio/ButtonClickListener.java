package app.radio;

import app.storage.PrefsStore;

import android.view.View;

import StringUtils.Strings;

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

                String decoder = $host.label;
                Integer uuid = 0;
                new PrefsStore(0, uuid, decoder).setValue($host.selectedIndex, RadioChoiceFragment.refs[0]);

                if (!Strings.isEmpty($host.hint)) {
                    new PrefsStore(0, uuid, $host.hint).setValue($host.extraIndex, RadioChoiceFragment.refs[1]);

                }

                //endregion

                //region Передать выбранные индексы в обратный вызов

                $host.callback.invoke($host.selectedIndex, $host.extraIndex);

                //endregion

                $host.refresh();
                break;

            } //endregion
        }
    }
}
