/*
 * Finds every generated binding class by listing the compiled databinding directory, calls its
 * static inflate method by reflection, and collects each failure instead of stopping at the first.
 * A layout whose inflation or binding throws is reported by class name and cause in one assertion
 * message.
 */
package com.dralalio.musicsounds.databinding;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.dralalio.musicsounds.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates every layout through its built binding class, so bind finds each of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Themed with AppTheme so that layouts using theme attributes can resolve them.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Relative to the working directory; if the directory is missing, dir.list() returns null
        // and the loop throws NullPointerException.
        File dir = new File("target/classes/com/dralalio/musicsounds/databinding");
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> c = Class.forName("com.dralalio.musicsounds.databinding." + name.replace(".class", ""));
            ViewGroup parent = new FrameLayout(context);
            try {
                try {
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException merge) {
                    // Bindings of merge-root layouts have no three-argument inflate and must
                    // attach to a parent, so they are tried with the two-argument form.
                    c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                count++;
            } catch (InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Guards against a directory holding few or no classes, which would otherwise pass with no
        // failures.
        assertTrue("bindings found: " + count, count > 100);
    }
}
