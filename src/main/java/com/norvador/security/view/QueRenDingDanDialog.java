/*
 * Shows three passed-in strings in a confirmation dialog that cannot be cancelled. It runs the
 * caller's click listener only when the confirm button is tapped.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvador.security.R;

public class QueRenDingDanDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private RelativeLayout rl_tc;
    private TextView tv_quxiao,tv_queren,tv_chepai,tv_riqi,tv_yuefen;

    /**
     * These values fill tv_chepai, tv_riqi and tv_yuefen once onCreate runs.
     */
    private String chepai,riqi,yuefen;
    private View.OnClickListener successClick;

    public QueRenDingDanDialog(Context context,String chepai,String riqi,String yuefen,View.OnClickListener successClick) {
        super(context, R.style.Dialog);
        this.chepai = chepai;
        this.riqi = riqi;
        this.yuefen = yuefen;
        this.successClick = successClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dingdanqueren);
        // The back key and outside touches are ignored, so the user must choose cancel or confirm.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        rl_tc = findViewById(R.id.rl_tc);
        rl_tc.setOnClickListener(this);
        tv_chepai =findViewById(R.id.tv_chepai);
        tv_riqi =findViewById(R.id.tv_riqi);
        tv_quxiao = findViewById(R.id.tv_quxiao);
        tv_quxiao.setOnClickListener(this);
        tv_queren =findViewById(R.id.tv_queren);
        tv_queren.setOnClickListener(this);
        tv_yuefen =findViewById(R.id.tv_yuefen);

        tv_chepai.setText(chepai);
        tv_riqi.setText(riqi);
        tv_yuefen.setText(yuefen);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel only closes the dialog and does not call successClick.
            case R.id.tv_quxiao:
                dismiss();
                break;
            case R.id.tv_queren:
                // The dialog is dismissed before the listener runs, and the listener receives the
                // confirm button's view rather than the dialog.
                dismiss();
                successClick.onClick(v);
                break;
        }
    }
}
