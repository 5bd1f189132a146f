/*
 * Orders page component classes for sorting: classes with a Priority annotation come before
 * classes without one, and between two annotated classes the larger priority() value comes first.
 * Equal values, two unannotated classes or a null argument compare as equal.
 */
package com.alibaba.security.biometrics.build;

import java.util.Comparator;

public final class AnnotationPriorityComparator implements Comparator<Class<? extends PageComponent>> {
    public AnnotationPriorityComparator() {
    }

    @Override
    public int compare(Class<? extends PageComponent> o1, Class<? extends PageComponent> o2) {
        if (o1 != null && o2 != null) {
            Priority priority1 = o1.getAnnotation(Priority.class);
            Priority priority2 = o2.getAnnotation(Priority.class);
            if (priority1 == null && priority2 == null) {
                return 0;
            } else if (priority1 != null && priority2 == null) {
                return -1;
            } else if (priority1 == null && priority2 != null) {
                return 1;
            } else {
                // Descending order: priorities 5 and 3 give -1, so the class with 5 sorts first.
                return priority1.priority() == priority2.priority() ? 0 : (priority1.priority() <= priority2.priority() ? 1 : -1);
            }
        } else {
            return 0;
        }
    }
}
