/*
 * Walks the four-page intro. Starting WelcomeActivity must already have stored welcome_show as
 * false. The start button is visible only on the last page, and the dot for the current page is
 * disabled. Pressing start opens MainActivity and finishes the intro.
 */
package com.norvador.security.activity;

import static com.norvador.security.AppTestSupport.nextStarted;
import static com.norvador.security.AppTestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.norvador.security.R;
import com.norvador.security.constant.Norvador;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void introPagesLeadToTheStartButton() {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The getBoolean default is true, so reading false proves the activity wrote the flag
        // rather than the key being absent.
        assertFalse(welcome.getSharedPreferences(Norvador.SP_NAME, 0).getBoolean("welcome_show", true));
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.viewpager);
        LinearLayout dots = (LinearLayout) welcome.findViewById(R.id.ll);
        View go = welcome.findViewById(R.id.btnStart);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, go.getVisibility());

        // Clicking the fourth dot jumps the pager to page 3 and disables that dot, which marks it
        // as the current page.
        dots.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertFalse(dots.getChildAt(3).isEnabled());
        assertEquals(View.VISIBLE, go.getVisibility());
        // Moving back to page 1 re-enables dot 3 and hides the start button again.
        pager.setCurrentItem(1);
        assertTrue(dots.getChildAt(3).isEnabled());
        assertEquals(View.GONE, go.getVisibility());

        // Return to the last page first, so the start button is visible before it is clicked.
        pager.setCurrentItem(3);
        go.performClick();
        nextStarted(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }
}
