/*
 * Replacement for the called member of the arrow library's MoreCollections.
 */
package com.fernandocejas.arrow.collections;

import com.fernandocejas.arrow.functions.Predicate;

import java.util.ArrayList;
import java.util.Collection;

public final class MoreCollections {

    private MoreCollections() {
    }

    public static <E> Collection<E> filter(Collection<E> unfiltered, Predicate<? super E> predicate) {
        Collection<E> filtered = new ArrayList<>();
        for (E element : unfiltered) {
            if (predicate.apply(element)) {
                filtered.add(element);
            }
        }
        return filtered;
    }
}
