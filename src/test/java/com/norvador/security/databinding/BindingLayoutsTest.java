/*
 * Inflates every layout that the generated binder mapper knows and builds its binding. It checks
 * that each binding has all its public View fields set and that exactly 37 layouts are mapped.
 */
package com.norvador.security.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.norvador.security.DataBinderMapperImpl;
import com.norvador.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        int mapped = 0;
        // R.layout fields are read reflectively; getInt(null) works because they are static.
        for (Field layout : R.layout.class.getFields()) {
            int layoutId = layout.getInt(null);
            // A layout counts as mapped only when its name, with the layout/ prefix and _0 suffix,
            // resolves back to its own id; all others are skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") != layoutId) {
                continue;
            }
            mapped++;
            // A throwaway FrameLayout parent with attachToRoot false gives the root its layout
            // params without attaching it.
            View root = inflater.inflate(layoutId, new FrameLayout(RuntimeEnvironment.getApplication()), false);
            ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
            assertNotNull(layout.getName(), binding);
            for (Field field : binding.getClass().getFields()) {
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(layout.getName() + "." + field.getName(), field.get(binding));
                }
            }
        }
        // Adding or removing a binding layout changes this count.
        assertEquals(37, mapped);
    }
}
