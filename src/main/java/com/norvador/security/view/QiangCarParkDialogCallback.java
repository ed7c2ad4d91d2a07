/*
 * Receives the dialog's submitted address and times, or a validation message.
 */
package com.norvador.security.view;

public interface QiangCarParkDialogCallback {
    void enable(String address, String fromDay, String endDay);
    void showMessage(String message);
}
