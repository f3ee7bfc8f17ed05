/*
 * Replacement for the called member of the arrow library's Strings.
 */
package com.fernandocejas.arrow.strings;

public final class Strings {

    private Strings() {
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }
}
