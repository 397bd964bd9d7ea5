package com.renberia.life;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Every layout the app's and the base library's mappers know inflates and binds through
 * DataBindingUtil as the screens do: the root carries the mapper's tag, the mapper builds a binding
 * (its casts give the view types), and every view or included-binding field that the app's code
 * reads is found (a field counts as read where a source file outside the binding classes names the
 * binding's class or one of its bases and reads {@code .field}). Where the mapper binds several
 * layouts with one class, a field need only be found in one of them, as each caller inflates its own.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesThroughItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        Map<String, Integer> layouts = new TreeMap<String, Integer>(layoutKeys(DataBinderMapperImpl.class));
        layouts.putAll(layoutKeys(com.android.baselibrary.DataBinderMapperImpl.class));
        assertTrue(layouts.size() > 500);

        List<String> sources = appSources(new File("src/main/java"));
        List<String> failures = new ArrayList<String>();
        Map<String, List<String>> missing = new TreeMap<String, List<String>>();
        Set<String> found = new HashSet<String>();
        for (Map.Entry<String, Integer> layout : layouts.entrySet()) {
            String tag = layout.getKey();
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getValue(),
                        new FrameLayout(context), false);
                if (binding == null) {
                    failures.add(tag + ": no binding");
                    continue;
                }
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers())
                                || !(View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                            continue;
                        }
                        field.setAccessible(true);
                        String name = binding.getClass().getSimpleName() + "." + field.getName();
                        if (field.get(binding) != null) {
                            found.add(name);
                        } else if (readByCode(sources, binding.getClass(), field.getName())) {
                            if (!missing.containsKey(name)) {
                                missing.put(name, new ArrayList<String>());
                            }
                            missing.get(name).add(tag);
                        }
                    }
                }
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(tag + ": " + cause);
            }
        }
        for (Map.Entry<String, List<String>> field : missing.entrySet()) {
            if (!found.contains(field.getKey())) {
                failures.add(field.getValue() + ": " + field.getKey() + " is null");
            }
        }
        for (String failure : failures) {
            System.out.println("BINDING FAIL " + failure);
        }
        assertTrue(failures.size() + " faults in " + layouts.size() + " layouts, first: "
                + (failures.isEmpty() ? "" : failures.get(0)), failures.isEmpty());
    }

    /** Sources that read {@code .field}, by field name. */
    private static final Map<String, List<String>> READERS = new HashMap<String, List<String>>();

    /** Whether some source names {@code bindingClass} or one of its bases and reads {@code .field}. */
    private static boolean readByCode(List<String> sources, Class<?> bindingClass, String field) {
        if (!READERS.containsKey(field)) {
            Pattern read = Pattern.compile("\\." + field + "\\b");
            List<String> readers = new ArrayList<String>();
            for (String source : sources) {
                if (read.matcher(source).find()) {
                    readers.add(source);
                }
            }
            READERS.put(field, readers);
        }
        StringBuilder names = new StringBuilder();
        for (Class<?> c = bindingClass; c != ViewDataBinding.class; c = c.getSuperclass()) {
            names.append(names.length() == 0 ? "" : "|").append(c.getSimpleName());
        }
        Pattern type = Pattern.compile("\\b(" + names + ")\\b");
        for (String source : READERS.get(field)) {
            if (type.matcher(source).find()) {
                return true;
            }
        }
        return false;
    }

    /** The app's Java and Kotlin sources, leaving out the binding classes and the mapper. */
    private static List<String> appSources(File dir) throws Exception {
        assertTrue(dir.getAbsolutePath(), dir.isDirectory());
        List<String> sources = new ArrayList<String>();
        List<File> files = new ArrayList<File>();
        files.add(dir);
        while (!files.isEmpty()) {
            File file = files.remove(files.size() - 1);
            if (file.isDirectory()) {
                files.addAll(Arrays.asList(file.listFiles()));
            } else if ((file.getName().endsWith(".java") || file.getName().endsWith(".kt"))
                    && !file.getPath().contains("/life/binding/")
                    && !file.getName().startsWith("DataBinderMapperImpl")) {
                sources.add(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
            }
        }
        return sources;
    }

    /** The mapper's "layout/&lt;name&gt;_0" → layout id table. */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> layoutKeys(Class<?> mapper) throws Exception {
        for (Class<?> inner : mapper.getDeclaredClasses()) {
            for (Field field : inner.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    Map<?, ?> map = (Map<?, ?>) field.get(null);
                    if (!map.isEmpty() && map.keySet().iterator().next() instanceof String) {
                        return (Map<String, Integer>) map;
                    }
                }
            }
        }
        throw new AssertionError("no layout table in " + mapper);
    }
}
