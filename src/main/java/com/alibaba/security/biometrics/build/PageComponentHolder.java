/*
 * Keeps a process-wide static registry of page components and fans lifecycle events out to them.
 * registerComponents maps seven component classes to null and builds componentClasses sorted by
 * Priority. initInstances then creates each instance by reflection, and until it runs the dispatch
 * methods deliver nothing. Each dispatch method walks componentClasses in that order, skips
 * classes with no instance, and stops at the first component that returns true. clear empties only
 * the instance map and leaves the sorted class list in place.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.biometrics.component.AudioSettingComponent;
import com.alibaba.security.biometrics.params.ALBiometricsParams;
import com.alibaba.security.common.log.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PageComponentHolder {
    public static final String TAG = "x";
    /**
     * Maps each registered class to its single instance; a null value means the class is
     * registered but its instance is not yet created.
     */
    public static HashMap<Class<? extends PageComponent>, PageComponent> instances = new HashMap<>();
    /**
     * Registered classes in dispatch order, highest priority first; registerComponents rebuilds
     * this list.
     */
    public static List<Class<? extends PageComponent>> componentClasses = new ArrayList<>();

    public PageComponentHolder() {
    }

    public static void dispatchCreate(Activity activity, ALBiometricsParams params) {
        Iterator<Class<? extends PageComponent>> iterator = componentClasses.iterator();

        // 按优先级顺序分发，组件返回true时停止
        while(iterator.hasNext()) {
            Class<? extends PageComponent> clazz = iterator.next();
            PageComponent component = instances.get(clazz);
            if (component != null) {
                // A true return means the component consumed the event, so lower-priority
                // components never see it; the other dispatch methods follow the same rule.
                boolean handled = component.onCreate(activity, params);
                if (handled) {
                    break;
                }
            }
        }

    }

    public static void dispatchStart(Activity activity) {
        Iterator<Class<? extends PageComponent>> iterator = componentClasses.iterator();

        while(iterator.hasNext()) {
            Class<? extends PageComponent> clazz = iterator.next();
            PageComponent component = instances.get(clazz);
            if (component != null) {
                boolean handled = component.onStart(activity);
                if (handled) {
                    break;
                }
            }
        }

    }

    public static void dispatchStop(Activity activity) {
        Iterator<Class<? extends PageComponent>> iterator = componentClasses.iterator();

        while(iterator.hasNext()) {
            Class<? extends PageComponent> clazz = iterator.next();
            PageComponent component = instances.get(clazz);
            if (component != null) {
                boolean handled = component.onStop(activity);
                if (handled) {
                    break;
                }
            }
        }

    }

    public static void dispatchDestroy(Activity activity) {
        Iterator<Class<? extends PageComponent>> iterator = componentClasses.iterator();

        while(iterator.hasNext()) {
            Class<? extends PageComponent> clazz = iterator.next();
            PageComponent component = instances.get(clazz);
            if (component != null) {
                boolean handled = component.onDestroy(activity);
                if (handled) {
                    break;
                }
            }
        }

    }

    public static <T extends PageComponent> T getInstance(Class<T> clazz) {
        // An empty map, as after clear or before initInstances, is only logged; the lookup below
        // still goes ahead.
        if (instances.isEmpty()) {
            Logging.e(TAG, "checkout invoke PageComponentHolder.getSingleInstance is before yuor activity destroy");
        }

        PageComponent component = null;
        if (instances.containsKey(clazz)) {
            component = instances.get(clazz);
        }

        // Missing or null entries are created lazily and cached, so later calls return the same
        // object. If reflective creation fails, null is stored and returned, and the next call
        // tries again.
        if (component == null) {
            component = newComponent(clazz);
            instances.put(clazz, component);
            Logging.e(TAG, "Lazy getSingleInstance is not recommended  you should check your invoke PageComponentHolder.getSingleInstance(" + clazz.getSimpleName() + ".class)");
        }

        return (T) component;
    }

    public static void initInstances() {
        registerComponents();
        Iterator<Map.Entry<Class<? extends PageComponent>, PageComponent>> iterator = instances.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Class<? extends PageComponent>, PageComponent> entry = iterator.next();
            Class<? extends PageComponent> clazz = entry.getKey();
            PageComponent component = entry.getValue();
            // Entries are null right after registerComponents. Putting a value for an existing key
            // is not a structural change to a HashMap, so updating during this entrySet iteration
            // does not throw ConcurrentModificationException.
            if (component == null){
                component = newComponent(clazz);
            }
            instances.put(clazz,component);
        }
    }

    public static <T extends PageComponent> T newComponent(
            Class<? extends PageComponent> clazz) {
        try {
            // Needs an accessible no-argument constructor; an IllegalAccessException or
            // InstantiationException is printed and yields null.
            return (T) clazz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void registerComponents() {
        // Clearing first makes repeated calls replace the registration rather than duplicate it,
        // and it drops every existing instance.
        instances.clear();
        componentClasses.clear();
        instances.put(AudioSettingComponent.class, null);
        instances.put(LivenessComponent.class, null);
        instances.put(CameraComponent.class, null);
        instances.put(FaceDetectComponent.class, null);
        instances.put(ResultComponent.class, null);
        instances.put(ActionComponent.class, null);
        instances.put(ReportComponent.class, null);
        Iterator<Map.Entry<Class<? extends PageComponent>, PageComponent>> iterator = instances.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<Class<? extends PageComponent>, PageComponent> entry = iterator.next();
            Class<? extends PageComponent> clazz = entry.getKey();
            // The list starts in HashMap iteration order. Collections.sort is stable, so classes
            // with equal priority keep that unspecified order.
            componentClasses.add(clazz);
        }

        AnnotationPriorityComparator comparator = new AnnotationPriorityComparator();
        Collections.sort(componentClasses, comparator);
    }

    public static void clear() {
        // componentClasses is kept, so dispatch still iterates but finds no instances and calls
        // nothing until initInstances or getInstance refills the map.
        instances.clear();
    }
}
