/*
 * Validates a child list, which must be non-null, non-empty and free of null entries.
 * VALID_CHILDREN exposes that list check as one shared Func1.
 */
package com.talridex.huggiesrewards.domain;

import androidx.annotation.Nullable;

import com.talridex.huggiesrewards.data.api.model.Child;

import java.util.List;

import rx.functions.Func1;

public final class Children {

    private static final Func1<List<Child>, Boolean> VALID_CHILDREN = new Func1<List<Child>, Boolean>() {
        @Override
        public Boolean call(final List<Child> children) {
            return validate(children);
        }
    };

    public static Func1<List<Child>, Boolean> isValid() {
        return VALID_CHILDREN;
    }

    public static Boolean validate(@Nullable final Child child) {
        return null != child;
    }

    /**
     * Null and empty lists both fail. Otherwise each element goes through the single-child
     * overload, so [child, null] fails at index 1.
     */
    public static Boolean validate(@Nullable final List<Child> children) {
        if (null == children || children.isEmpty()) {
            return false;
        }
        final int size = children.size();
        for (int i = 0; i < size; i++) {
            if (!validate(children.get(i))) {
                return false;
            }
        }
        return true;
    }
}
