/*
 * Scales sizes given in design pixels to the current screen and applies them to padding and text
 * size, and pre-measures a view before it is laid out. The size is multiplied by the smaller of
 * the width and height ratios against AppConfig.UI_WIDTH and AppConfig.UI_HEIGHT, so the result
 * fits both axes. The Context overload reads the display metrics from BaseTools and passes them to
 * the pixel overload, which the padding and text helpers use.
 */
package com.norvador.security.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvador.security.constant.AppConfig;

public class ViewTools {
    public static int scale(int widthPixels, int heightPixels, float size)
    {
        // Zero returns 0 directly; otherwise the 0.5 added below would round it up to 1.
        if (size == 0)
        {
            return 0;
        }
        else
        {
            // Falls back to a ratio of 1 (no scaling) if computing the ratios throws.
            float minRatio = 1f;
            try{
                float wRatio = (float) widthPixels / AppConfig.UI_WIDTH;
                float hRatio = (float) heightPixels / AppConfig.UI_HEIGHT;
                minRatio = Math.min(wRatio, hRatio);
            } catch (Exception e){

            }
            // The added 0.5 biases rounding upward, e.g. size 10 with ratio 0.5 gives 5.5, which
            // rounds to 6.
            return Math.round(size * minRatio + 0.5f);
        }
    }
    /**
     * 根据屏幕的不同缩放成不同的像素大小
     *
     * @param context context
     * @param size    像素大小
     */
    public static int scale(Context context, float size)
    {
        DisplayMetrics dm = BaseTools.getDisplayMetrics(context);
        return scale(dm.widthPixels,dm.heightPixels,size);
    }


    public static void setPadding(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        view.setPadding(scale(view.getContext(), paddingLeft), scale(view.getContext(), paddingTop),
                scale(view.getContext(), paddingRight), scale(view.getContext(), paddingBottom));
    }

    public static void setTextSize(TextView view, float sizes) {
        // The unit is raw pixels so the already scaled value is not multiplied again by the
        // display density.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(view.getContext(), sizes));
    }

    /**
     * 预先测量一个view的大小
     * @param view
     */
    public static void measureView(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int windowwidth = layoutParams.width;
        // With a parent spec of 0, a fixed width gives an exact spec, while MATCH_PARENT or
        // WRAP_CONTENT gives an unspecified one.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, windowwidth);

        int rawHeight = layoutParams.height;
        int heightSpec;
        // Only a positive fixed height is exact; MATCH_PARENT and WRAP_CONTENT are negative and
        // fall to the unspecified branch.
        if (rawHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(rawHeight, View.MeasureSpec.EXACTLY);
        } else {
            // Any heights will do.
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
    }
}
