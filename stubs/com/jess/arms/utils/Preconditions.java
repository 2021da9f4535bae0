// Stand-in for MVPArms' Preconditions (the library is not served): argument and state checks.
package com.jess.arms.utils;

public final class Preconditions {

    private Preconditions() {
    }

    /** Fails with a NullPointerException carrying the formatted message when the reference is null. */
    public static <T> T checkNotNull(T reference, String message, Object... args) {
        if (reference == null) {
            throw new NullPointerException(String.format(message, args));
        }
        return reference;
    }

    /** Fails with an IllegalStateException carrying the formatted message when the state is false. */
    public static void checkState(boolean state, String message, Object... args) {
        if (!state) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
