/*
 * Shows a rating dialog with five star images, three quick-tag labels and a text field, and passes
 * the chosen score and the text to a CommentNorvaDorDialogCallback when confirmed. onCreate binds
 * the views and routes every click to onClick, which dispatches by view id. A star tap goes to
 * selectScore, which stores the score in cwScore and redraws the stars. A tag tap goes to
 * selectTag, which appends that tag's text to the field. The close button dismisses without
 * calling the callback, and the field views exist only after onCreate, so the click paths depend
 * on the dialog having been shown.
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvador.security.R;

public class CommentNorvaDorDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private CommentNorvaDorDialogCallback successClick;
    private String title;

    private ImageView img_close;
    private TextView txt_confirm;
    private EditText et_content;
    private TextView tv_tag_1, tv_tag_2, tv_tag_3;
    private ImageView img_cw_1, img_cw_2, img_cw_3, img_cw_4, img_cw_5;
    /**
     * cwScore holds 1 to 5 and is the value sent on confirm; it starts at 5, so confirming without
     * tapping a star reports 5.
     */
    private int cwScore = 5, baScore = 5;

    /**
     * Indexed 0 to 2 by selectTag in the same order as tv_tag_1 to tv_tag_3, so reordering this
     * array changes which text each label inserts.
     */
    private String[] TAGS = {"讲信用", "态度好", "有礼貌"};

    /**
     * Only stores the arguments, because the views can't be looked up until onCreate runs; the
     * callback must be non-null, since confirm calls it directly.
     */
    public CommentNorvaDorDialog(Context context, String title, CommentNorvaDorDialogCallback successClick) {
        super(context, R.style.Dialog);
        this.title = title;
        this.successClick = successClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment_flash_park);
        // Together with setCancelable(false), this blocks both outside taps and the back key, so
        // only the close or confirm buttons end the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(this);

        txt_confirm = (TextView) findViewById(R.id.txt_confirm);
        txt_confirm.setOnClickListener(this);

        et_content = (EditText) findViewById(R.id.et_content);

        tv_tag_1 = (TextView) findViewById(R.id.tv_tag_1);
        tv_tag_2 = (TextView) findViewById(R.id.tv_tag_2);
        tv_tag_3 = (TextView) findViewById(R.id.tv_tag_3);
        tv_tag_1.setOnClickListener(this);
        tv_tag_2.setOnClickListener(this);
        tv_tag_3.setOnClickListener(this);
        // Gives pressed feedback: white text on one background while the finger is down, then grey
        // text on the gray background on release. Returning false leaves the event unconsumed, so
        // the view's normal click handling still runs and reaches onClick and selectTag.
        tv_tag_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TextView colorText = (TextView) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        colorText.setTextColor(Color.WHITE);
                        colorText.setBackgroundResource(R.drawable.bg_login_center);
                        break;
                    case MotionEvent.ACTION_UP:
                        colorText.setTextColor(Color.parseColor("#7f7f7f"));
                        colorText.setBackgroundResource(R.drawable.bg_btn_gray);
                        break;
                }
                return false;
            }
        });

        // Same pressed-state feedback as the first tag; it also returns false so the click still
        // fires.
        tv_tag_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TextView colorText = (TextView) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        colorText.setTextColor(Color.WHITE);
                        colorText.setBackgroundResource(R.drawable.bg_login_center);
                        break;
                    case MotionEvent.ACTION_UP:
                        colorText.setTextColor(Color.parseColor("#7f7f7f"));
                        colorText.setBackgroundResource(R.drawable.bg_btn_gray);
                        break;
                }
                return false;
            }
        });

        // Same pressed-state feedback for the third tag, returning false so selectTag(2) still
        // runs on click.
        tv_tag_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                TextView colorText = (TextView) v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        colorText.setTextColor(Color.WHITE);
                        colorText.setBackgroundResource(R.drawable.bg_login_center);
                        break;
                    case MotionEvent.ACTION_UP:
                        colorText.setTextColor(Color.parseColor("#7f7f7f"));
                        colorText.setBackgroundResource(R.drawable.bg_btn_gray);
                        break;
                }
                return false;
            }
        });

        // The five stars map to positions 0 to 4 in onClick, which selectScore turns into scores 1
        // to 5.
        img_cw_1 = (ImageView) findViewById(R.id.img_cw_1);
        img_cw_2 = (ImageView) findViewById(R.id.img_cw_2);
        img_cw_3 = (ImageView) findViewById(R.id.img_cw_3);
        img_cw_4 = (ImageView) findViewById(R.id.img_cw_4);
        img_cw_5 = (ImageView) findViewById(R.id.img_cw_5);
        img_cw_1.setOnClickListener(this);
        img_cw_2.setOnClickListener(this);
        img_cw_3.setOnClickListener(this);
        img_cw_4.setOnClickListener(this);
        img_cw_5.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.txt_confirm:
                // The text is read at confirm time, so it includes any tags appended earlier; an
                // empty field is passed on as an empty string.
                String content = et_content.getText().toString();
                // The callback runs before dismiss, so it sees the dialog still showing.
                successClick.comment(cwScore, content);
                dismiss();
                break;
            case R.id.tv_tag_1:
                selectTag(0);
                break;
            case R.id.tv_tag_2:
                selectTag(1);
                break;
            case R.id.tv_tag_3:
                selectTag(2);
                break;
            case R.id.img_cw_1:
                selectScore("cw", 0);
                break;
            case R.id.img_cw_2:
                selectScore("cw", 1);
                break;
            case R.id.img_cw_3:
                selectScore("cw", 2);
                break;
            case R.id.img_cw_4:
                selectScore("cw", 3);
                break;
            case R.id.img_cw_5:
                selectScore("cw", 4);
                break;
        }
    }

    /**
     * Sets cwScore to posion + 1, then fills stars 1 through posion + 1 and empties the rest. For
     * example, posion 2 gives cwScore 3, with stars 1 to 3 full and 4 and 5 empty. A posion
     * outside 0 to 4 still changes cwScore but leaves the images untouched. The type argument does
     * not affect the result.
     */
    private void selectScore(String type, int posion) {
        cwScore = posion + 1;
        if (posion == 0) {
            img_cw_1.setImageResource(R.drawable.icon_start_full);
            img_cw_2.setImageResource(R.drawable.icon_nostar);
            img_cw_3.setImageResource(R.drawable.icon_nostar);
            img_cw_4.setImageResource(R.drawable.icon_nostar);
            img_cw_5.setImageResource(R.drawable.icon_nostar);
        } else if (posion == 1) {
            img_cw_1.setImageResource(R.drawable.icon_start_full);
            img_cw_2.setImageResource(R.drawable.icon_start_full);
            img_cw_3.setImageResource(R.drawable.icon_nostar);
            img_cw_4.setImageResource(R.drawable.icon_nostar);
            img_cw_5.setImageResource(R.drawable.icon_nostar);
        } else if (posion == 2) {
            img_cw_1.setImageResource(R.drawable.icon_start_full);
            img_cw_2.setImageResource(R.drawable.icon_start_full);
            img_cw_3.setImageResource(R.drawable.icon_start_full);
            img_cw_4.setImageResource(R.drawable.icon_nostar);
            img_cw_5.setImageResource(R.drawable.icon_nostar);
        } else if (posion == 3) {
            img_cw_1.setImageResource(R.drawable.icon_start_full);
            img_cw_2.setImageResource(R.drawable.icon_start_full);
            img_cw_3.setImageResource(R.drawable.icon_start_full);
            img_cw_4.setImageResource(R.drawable.icon_start_full);
            img_cw_5.setImageResource(R.drawable.icon_nostar);
        } else if (posion == 4) {
            img_cw_1.setImageResource(R.drawable.icon_start_full);
            img_cw_2.setImageResource(R.drawable.icon_start_full);
            img_cw_3.setImageResource(R.drawable.icon_start_full);
            img_cw_4.setImageResource(R.drawable.icon_start_full);
            img_cw_5.setImageResource(R.drawable.icon_start_full);
        }
    }

    /**
     * Appends the tag to the current text with no separator. For example, tapping tag 0 twice on
     * an empty field yields TAGS[0] + TAGS[0]. A posion above 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    private void selectTag(int posion) {
        String origin = et_content.getText().toString();
        et_content.setText(origin + TAGS[posion]);
    }
}
