/*
 * A full-screen popup window that inflates the time-pick layout as its content. Its click handler
 * dismisses the popup when a click arrives from the rl_close view.
 */
package com.norvador.security.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public class TimePickPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;

    private RelativeLayout imgClosed;
    private TextView oldRole;
    private TextView newRole;

    public TimePickPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A transparent background, together with setOutsideTouchable(true), lets a tap outside
        // the content dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent, so its root's layout params are not applied;
        // the window's MATCH_PARENT size decides the layout instead.
        View contentView = inflater.inflate(R.layout.dialog_time_pick, null, false);
        setContentView(contentView);
        initView(contentView);

    }

    private void initView(View rootView) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_close:
                dismiss();
                break;
        }
    }
}
