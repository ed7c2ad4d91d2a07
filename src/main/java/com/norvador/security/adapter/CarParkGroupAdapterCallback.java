/*
 * Reports child-row actions from CarParkGroupAdapter: enable with the dialog's input, close, or
 * show a message.
 */
package com.norvador.security.adapter;

import com.norvador.security.databean.CarParkChildItem;

public interface CarParkGroupAdapterCallback {
    void enable(CarParkChildItem item, String desc, String price, String parkTime);
    void close(CarParkChildItem item);
    void showMessage(String message);
}
