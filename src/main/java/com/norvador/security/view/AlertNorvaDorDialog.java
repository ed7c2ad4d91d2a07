/*
 * Shows a modal dialog with a title and a single finish button. Tapping the button dismisses the
 * dialog first and then calls the optional listener, which the two-argument constructor leaves
 * null.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norvador.security.R;

public class AlertNorvaDorDialog extends Dialog implements android.view.View.OnClickListener {

    private View.OnClickListener listener;

    private TextView txt_title;
    private String title;
    private Context mContext;

    private TextView txt_finished;

    public AlertNorvaDorDialog(Context context,String title) {
        super(context, R.style.Dialog);
        // The title is only stored here and applied in onCreate, because the text view does not
        // exist until the layout is set.
        this.title=title;
    }
    public AlertNorvaDorDialog(Context context,String title, View.OnClickListener listener) {
        super(context, R.style.Dialog);
        this.title=title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_flash_park);
        // Neither an outside touch nor the back key closes the dialog, so the finish button is the
        // only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        txt_finished = (TextView) findViewById(R.id.txt_finished);
        txt_finished.setOnClickListener(this);

        txt_title = (TextView) findViewById(R.id.txt_title);
        txt_title.setText(title);
    }

    @Override
    public void onClick(android.view.View view) {
        int id = view.getId();
        if (id == R.id.txt_finished) {
            dismiss();
            if (listener!=null){
                // The listener receives null instead of the clicked view, so listeners must not
                // rely on the argument.
                listener.onClick(null);
            }
        }
    }
}
