/*
 * A non-cancelable dialog that shows the title and message given to its constructor and closes
 * only when its close icon is tapped.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;

public class TipNorvaDorDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private String title;
    private String content;
    private ImageView img_close;
    private TextView txt_title;
    private TextView txt_content;

    public TipNorvaDorDialog(Context context, String title, String content) {
        super(context, R.style.Dialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and content from the constructor are applied here, after the layout is set,
        // when the dialog is first shown.
        setContentView(R.layout.dialog_tip_flash_park);
        setCanceledOnTouchOutside(false);
        // Outside touches and the back key are ignored, leaving the close icon as the only way to
        // dismiss the dialog.
        setCancelable(false);
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(this);
        txt_content = findViewById(R.id.txt_content);
        txt_content.setText(content);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
        }
    }
}
