/*
 * Inflates every generated view binding class found in the main classes directory by calling its
 * static inflate(LayoutInflater) with an inflater themed with AppTheme. Any class whose layout
 * cannot be built fails the test, with its name and the cause.
 */
package com.selverel.hbld.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import com.selverel.hbld.R;
import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Inflates every binding class through its own inflate(LayoutInflater): each layout must match its binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The main classes directory is found by swapping test-classes for classes in the path of this
    // test's own class file, so the test relies on that directory layout.
    File dir = new File(getClass().getResource("BindingInflationTest.class").toURI()).getParentFile();
    File mainDir = new File(dir.getPath().replace("test-classes", "classes"));
    String[] names = mainDir.list((d, n) -> n.endsWith("Binding.class"));
    Arrays.sort(names);
    // The count fixes the set of bindings, so adding or removing a layout means changing this
    // number.
    assertEquals(209, names.length);
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    for (String name : names) {
      Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
      // Each binding is expected to expose a static inflate taking only a LayoutInflater;
      // getMethod throws for one that lacks it.
      Method inflate = binding.getMethod("inflate", LayoutInflater.class);
      try {
        ViewBinding viewBinding = (ViewBinding) inflate.invoke(null, inflater);
        assertNotNull(name, viewBinding.getRoot());
      } catch (java.lang.reflect.InvocationTargetException e) {
        throw new AssertionError(name + ": " + e.getCause(), e.getCause());
      }
    }
  }
}
