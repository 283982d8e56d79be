/*
 * Inflates each layout that the data binding mapper knows through DataBindingUtil and collects
 * every failure in one list, so a single run reports all broken layouts at once.
 */
package com.melretor.rocky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.acitvity.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LayoutsTest extends AppTestBase {
    /** Every layout the binding mapper knows inflates through DataBindingUtil into its binding class. */
    @Test
    public void everyDataBoundLayoutInflatesIntoItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).create().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // The mapper returns 0 for a tag it does not know, so plain layouts with no binding
            // are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) continue;
            count++;
            try {
                // The FrameLayout only supplies layout parameters; passing false keeps the view
                // unattached.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), field.getInt(null),
                        new FrameLayout(activity), false);
                if (binding == null || !binding.getClass().getSimpleName().endsWith("BindingImpl")) {
                    failures.add(name + ": " + binding);
                }
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // Pins the number of bound layouts, so a layout gaining or losing a binding fails here.
        assertEquals(147, count);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
