/*
 * Finds the generated binding classes by listing the directory that holds AppBarMainBinding's
 * class file. Each one's static inflate(LayoutInflater) is called by reflection, and every failure
 * is collected so that a single run reports them all. Classes without that one-argument inflate
 * are skipped and not counted. The count is pinned, so adding or removing a layout breaks the test
 * until the number is updated.
 */
package com.peldafen.smartcommunity.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.peldafen.smartcommunity.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout inflates through its binding class, and bind() finds each view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    @Test
    public void everyBindingInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The app theme is applied before inflating, so that attributes the layouts take from the
        // theme can resolve.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // This only works when the classes sit on disk as files; a jar entry's URI cannot be
        // turned into a File.
        File bindings = new File(AppBarMainBinding.class.getResource("AppBarMainBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : bindings.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.peldafen.smartcommunity.databinding." + name.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class);
            } catch (NoSuchMethodException abstractDataBinding) {
                // Such classes are skipped and do not add to the count.
                continue;
            }
            count++;
            try {
                assertNotNull(((ViewBinding) inflate.invoke(null, inflater)).getRoot());
            } catch (Throwable e) {
                // Method.invoke wraps the inflation error in InvocationTargetException, and errors
                // may nest further, so the innermost cause is recorded.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The assertion message joins every failure, one per line, so all broken bindings show at
        // once.
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertEquals(242, count);
    }
}
