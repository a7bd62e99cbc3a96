/*
 * Inflates every layout keyed in the generated DataBinderMapperImpl, plus one library layout, and
 * checks the resulting binding with reflection. Every non-static View field, across the class
 * chain up to ViewDataBinding, must be non-null. Failures are collected and reported in one
 * assertion, so a single run lists every missing view.
 */
package com.privevex.server.ctsunion;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** Every layout the mappers know inflates into its binding class with each view it maps present. */
    @Test
    public void everyMappedLayoutInflatesWithItsViews() throws Exception {
        // The layouts are inflated under the app theme so that theme attributes in them resolve.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Resources res = context.getResources();
        List<Integer> layouts = new ArrayList<>();
        // The keys of layoutIds are layout resource ids.
        for (int i = 0; i < DataBinderMapperImpl.layoutIds.size(); i++) {
            layouts.add(DataBinderMapperImpl.layoutIds.keyAt(i));
        }
        layouts.add(com.privevex.server.ctsunion.cleanlib.R.layout.cleanlib_layout_shadow_container);
        List<String> missing = new ArrayList<>();
        for (int layout : layouts) {
            String name = res.getResourceEntryName(layout);
            // The FrameLayout parent supplies layout params, and false keeps the view unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
            assertNotNull(name, binding);
            // Walks from the concrete binding class upwards and stops before ViewDataBinding.
            // Fields declared in both the generated implementation and its base binding class are
            // checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // Generated fields need not be public, so access is opened before reading.
                        field.setAccessible(true);
                        if (field.get(binding) == null) {
                            missing.add(name + ": " + type.getSimpleName() + "." + field.getName());
                        }
                    }
                }
            }
        }
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
