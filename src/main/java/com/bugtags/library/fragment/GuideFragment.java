package com.bugtags.library.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bugtags.library.R;
import com.bugtags.library.base.BaseFragment;

/**
 * The one-time guide over the screenshot: a dimmed screen showing the tag pin in the middle,
 * where a tap places a tag. A tap anywhere closes it.
 */
public class GuideFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void setupViews(ViewGroup container, Bundle savedInstanceState) {
        container.setBackgroundColor(0x99000000);
        ImageView pin = new ImageView(getActivity());
        pin.setImageResource(R.drawable.btg_icon_issue_type_bug);
        container.addView(pin, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator.finish();
            }
        });
    }
}
