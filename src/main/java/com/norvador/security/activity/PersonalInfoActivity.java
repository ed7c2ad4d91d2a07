/*
 * Builds the profile screen from values the login step stored in SharePreferenceUtil. One click
 * listener serves every account row, and the voice switch icon is kept in step with the stored
 * flag. initView runs only from onCreate, so a name or picture changed elsewhere shows only when
 * this activity is created again. onClick dispatches by view id: the two agreement rows open the
 * same activity with different "wv" values, and the switch row flips the flag and then redraws its
 * icon.
 */
package com.norvador.security.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.norvador.security.R;
import com.norvador.security.common.BaseActivity;
import com.norvador.security.databinding.ActivityPersonalInfoBinding;
import com.norvador.security.utils.SharePreferenceUtil;
import com.norvador.security.utils.TitleBuilder;

/**
 * Shows the account saved at login (name, phone, merchant title, head picture) and opens the
 * account screens. The voice-prompt row switches "IS_OPEN_NOTIFICATION" (1 on, anything else off),
 * which decides whether jpush/MyReceiver speaks a pushed "sound" text.
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityPersonalInfoBinding binding;
    private Context mContext;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, PersonalInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_info);
        initView();
    }

    private void initView() {
        // The title bar's left image works as the back button and closes this screen.
        new TitleBuilder(this).setTitleText("我的").setLeftImage(R.drawable.go_back_selector)
                .setLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Name and phone each appear twice, in the header and in the detail rows, so each value is
        // read once and set on both views.
        String name = SharePreferenceUtil.readString(mContext, "NAME");
        String phone = SharePreferenceUtil.readString(mContext, "PHONE");
        binding.tvPersonNameHead.setText(name);
        binding.tvName.setText(name);
        binding.tvPersonPhoneHead.setText(phone);
        binding.tvPhoneNum.setText(phone);
        binding.tvOwnMerchant.setText(SharePreferenceUtil.readString(mContext, "TITLE"));
        // CircleImageView cannot draw Glide's cross-fade drawable, hence dontAnimate.
        Glide.with(mContext).load(SharePreferenceUtil.readString(mContext, "HEAD_PORTRAIT"))
                .dontAnimate().into(binding.ciHead);
        // This sets the icon from the stored flag at start; the switch row calls it again after
        // writing a new value.
        showVoicePrompts();

        binding.rlChangePassword.setOnClickListener(this);
        binding.rlTuiguang.setOnClickListener(this);
        binding.rlZhima.setOnClickListener(this);
        binding.rlYhxy.setOnClickListener(this);
        binding.rlYsxy.setOnClickListener(this);
        binding.rlOpenVoicePrompts.setOnClickListener(this);
    }

    /**
     * Any stored value other than 1 shows the switch as off.
     */
    private void showVoicePrompts() {
        if (SharePreferenceUtil.readInt(mContext, "IS_OPEN_NOTIFICATION") == 1) {
            binding.ivIsOpenVoicePrompts.setImageResource(R.drawable.icon_switch_on);
        } else {
            binding.ivIsOpenVoicePrompts.setImageResource(R.drawable.icon_switch_off);
        }
    }

    @Override
    public void onClick(View v) {
        // This is shared by the two agreement rows, which differ only in their wv extra.
        Intent intent;
        // There is no default case, so clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.rl_change_password:
                intentActivity(ChangePasswordActivity.class);
                break;
            case R.id.rl_tuiguang:
                intentActivity(YaoQingActivity.class);
                break;
            // This row goes through that activity's own actionStart, unlike the rows above, which
            // use intentActivity.
            case R.id.rl_zhima:
                AlipayIdentificationIndexActivity.actionStart(mContext);
                break;
            case R.id.rl_yhxy:
                intent = new Intent(this, YongHuXieYiActivity.class);
                // The wv extra selects the page the shared activity shows: this row sends 1 and
                // the row below sends 2.
                intent.putExtra("wv", 1);
                startActivity(intent);
                break;
            case R.id.rl_ysxy:
                intent = new Intent(this, YongHuXieYiActivity.class);
                intent.putExtra("wv", 2);
                startActivity(intent);
                break;
            case R.id.rl_open_voice_prompts:
                // Written as an int, the type MyReceiver reads it with.
                if (SharePreferenceUtil.readInt(mContext, "IS_OPEN_NOTIFICATION") == 1) {
                    // The flag is read again instead of relying on the icon, so the toggle is
                    // correct even if another screen has changed it since the icon was drawn.
                    SharePreferenceUtil.write(mContext, "IS_OPEN_NOTIFICATION", 0);
                } else {
                    SharePreferenceUtil.write(mContext, "IS_OPEN_NOTIFICATION", 1);
                }
                // Redraws the icon from the value just written.
                showVoicePrompts();
                break;
        }
    }
}
