/*
 * Static null checks that throw at once, and return the checked value where the caller needs it
 * inline.
 */
package injection;

public final class Preconditions {
    /**
     * Throws IllegalStateException with the type's canonical name when the value is null.
     */
    public static <T> void checkSet(T value, Class<T> contractType) {
        if (value == null) {
            throw new IllegalStateException(contractType.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNotNullResult(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return reference;
        }
    }
}
