/*
 * Receives the entry date and time texts when the dialog is confirmed.
 */
package com.norvador.security.view;

public interface EnterParkNorvaDorDialogCallback {

    void setting(String date, String time);

}
