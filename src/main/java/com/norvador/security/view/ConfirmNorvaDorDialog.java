/*
 * Shows a yes/no dialog that can't be cancelled by the back key or outside taps, with its heading
 * set from the constructor's title in onCreate. Confirm invokes the supplied click listener and
 * then dismisses. Close and cancel only dismiss.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;

public class ConfirmNorvaDorDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private View.OnClickListener successClick;
    private String title;

    private ImageView img_close;
    private TextView txt_cancel, txt_confirm;

    private TextView txt_title;

    /**
     * Only stores the arguments, because the views don't exist until setContentView runs in
     * onCreate.
     */
    public ConfirmNorvaDorDialog(Context context, String title, View.OnClickListener successClick) {
        super(context, R.style.Dialog);
        this.title = title;
        this.successClick = successClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_flash_park);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        txt_cancel = (TextView) findViewById(R.id.txt_cancel);
        txt_cancel.setOnClickListener(this);

        txt_confirm = (TextView) findViewById(R.id.txt_confirm);
        txt_confirm.setOnClickListener(this);

        txt_title = (TextView) findViewById(R.id.txt_title);
        // The title is applied here rather than in the constructor because txt_title can only be
        // found after setContentView.
        txt_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // The listener receives the confirm TextView as its argument and runs before
                // dismiss; a null listener throws here.
                successClick.onClick(v);
                dismiss();
                break;
        }
    }
}
