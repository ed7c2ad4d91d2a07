package com.norvador.security.view;

public interface SettingNorvaDorDialogCallback2 {

    /**
     * Called on confirm with the date text and HH:mm time.
     */
    void setting(String date, String time);

}
