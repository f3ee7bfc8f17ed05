/*
 * Replacement for the arrow library's Predicate.
 */
package com.fernandocejas.arrow.functions;

public interface Predicate<T> {

    boolean apply(T input);
}
