/*
 * Receives the exit date, time, a type code and an integer amount on confirm.
 */
package com.norvador.security.view;

public interface SettingNorvaDorDialogCallback {

    void setting(String date, String time, int type, int money);

}
