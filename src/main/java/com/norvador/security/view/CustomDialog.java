/*
 * Builds a loading dialog, but does not show it, that the back key can cancel. It inflates
 * load_dialog, puts msg into the tip text and uses the inner dialog_view layout as content,
 * stretched to fill. It starts the loading animation on the image, and the caller must call show()
 * and later dismiss().
 */
package com.norvador.security.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvador.security.R;

public class CustomDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.load_dialog, null);// 得到加载view
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);// 创建自定义样式dialog
        loadingDialog.setCancelable(true);// 可以用“返回键”取消
        // The content is the dialog_view LinearLayout found inside the inflated view, not the
        // inflated root itself.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // The animation is started here, before the caller shows the dialog, so it is already
        // running on display.
        spaceshipImage.startAnimation(hyperspaceJumpAnimation);
        return loadingDialog;
    }

}
