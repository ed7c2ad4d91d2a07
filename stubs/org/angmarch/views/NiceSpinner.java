/*
 * Draws no drop-down arrow, which the real spinner shows beside the text.
 */
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for NiceSpinner (org.angmarch.views, the library is not served): a TextView showing the
 * selected item; a click lists the items in a drop-down, and picking one selects it and tells the
 * listeners its position in the list.
 */
public class NiceSpinner extends TextView {
    private final List<AdapterView.OnItemClickListener> listeners = new ArrayList<>();
    private List<String> items = new ArrayList<>();

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    public void attachDataSource(List<String> list) {
        items = list;
        setSelectedIndex(0);
    }

    public void setSelectedIndex(int position) {
        setText(items.get(position));
    }

    public void addOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listeners.add(listener);
    }

    private void showDropDown() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        // Every item is listed, the selected one too; the real spinner leaves the selected item
        // out of its drop-down.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndex(position);
                popup.dismiss();
                for (AdapterView.OnItemClickListener listener : listeners) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        });
        popup.show();
    }
}
