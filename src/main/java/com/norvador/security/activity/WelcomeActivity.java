/*
 * Runs a four-page image guide with matching indicator dots; the last page reveals a start button
 * that opens MainActivity. onCreate sets the welcome_show flag to false in the shared preferences,
 * builds one ImageView per drawable for the adapter, and wires up page-change and dot-click
 * callbacks. Swipes and dot taps both go through setCurDot, which keeps currentIndex and the dot
 * states in step; taps also move the pager through setCurView. The dots are taken from the layout,
 * which must hold at least as many children as there are pictures.
 */
package com.norvador.security.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norvador.security.R;
import com.norvador.security.adapter.WelcomeViewPagerAdapter;
import com.norvador.security.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Array order is page order, and its length sets the dot count and the bounds checks.
     */
    private static final int[] pics = {R.drawable.y1, R.drawable.y2, R.drawable.y3, R.drawable.y4};
    private List<View> views;
    private Button btnStart;
    private ViewPager vp;
    private WelcomeViewPagerAdapter vpAdapter;

    /**
     * An enabled dot means unselected and a disabled dot means selected; currentIndex is the
     * position of the one disabled dot.
     */
    private ImageView[] dots;
    private int currentIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        btnStart = (Button) findViewById(R.id.btnStart);

        //安装过后，已启动，不显示
        sp.edit()
                .putBoolean("welcome_show", false)
                .apply();

        views = new ArrayList<View>();
        // The same WRAP_CONTENT parameters are shared by every page image.
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);


        //初始化引导图片列表
        for (int aPic : pics) {
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(aPic);
            views.add(iv);
        }

        vp = (ViewPager) findViewById(R.id.viewpager);
        //初始化Adapter
        vpAdapter = new WelcomeViewPagerAdapter(views);
        vp.setAdapter(vpAdapter);
        //绑定回调
        vp.setOnPageChangeListener(this);
        //初始化底部小点
        initDots();

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentActivity(MainActivity.class);
                finish();
            }
        });
    }


    private void initDots() {
        LinearLayout ll = (LinearLayout) findViewById(R.id.ll);

        dots = new ImageView[pics.length];

       //循环取得小点图片
        for (int i = 0; i < pics.length; i++) {
            // Dots are the first pics.length children of ll. With fewer children, getChildAt
            // returns null and the next call throws.
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setEnabled(true);//都设为未选中
            dots[i].setOnClickListener(this);
            // The tag stores the dot's index, which onClick reads back as an Integer.
            dots[i].setTag(i);//设置位置tag，方便取出与当前位置对应
        }

        currentIndex = 0;
        dots[currentIndex].setEnabled(false);//设为选中状态
    }

    /**
     * 设置当前view
     */
    private void setCurView(int position) {
        if (position < 0 || position >= pics.length) {
            return;
        }
        vp.setCurrentItem(position);
    }

    /**
     * 设置当前指示点
     */
    private void setCurDot(int position) {
        // The equality check matters because, without it, the same dot would be disabled and then
        // re-enabled, leaving no dot selected.
        if (position < 0 || position > pics.length - 1 || currentIndex == position) {
            return;
        }
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = position;

        // 3 is the last index of the four pictures. For example, moving from page 2 to page 3
        // selects dot 3, frees dot 2 and shows the button.
        if (currentIndex == 3) {
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        //设置底部小点选中状态
        setCurDot(position);
    }

    @Override
    public void onClick(View v) {
        // setCurView moves the pager, which also fires onPageSelected, so setCurDot runs twice.
        // Whichever call runs second returns early because currentIndex already matches.
        int position = (Integer) v.getTag();
        setCurView(position);
        setCurDot(position);
    }
}
