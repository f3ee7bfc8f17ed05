/*
 * Replacement for the called members of the arrow library's Preconditions (com.fernandocejas:arrow
 * is not served by any registry here).
 */
package com.fernandocejas.arrow.checks;

public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + " not in 0.." + size + ")");
        }
        return index;
    }
}
