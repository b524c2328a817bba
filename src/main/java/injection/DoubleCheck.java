/*
 * Caches the first result of a wrapped Provider so the delegate's get runs once. get uses
 * double-checked locking on the volatile instance field, and checkReentrance rejects a recursive
 * call that produced a different object.
 */
package injection;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    /**
     * Sentinel meaning no value yet, so even a null result from the delegate gets cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile Object instance = UNINITIALIZED;
    private volatile Provider<T> delegate;

    private DoubleCheck(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        // An existing DoubleCheck is returned as is, so wrapping twice adds no second cache layer.
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate);
    }

    private static Object checkReentrance(Object instance, Object newInstance) {
        if (instance != UNINITIALIZED && instance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance + " & " + newInstance + ". This is likely due to a circular dependency.");
        }

        return newInstance;
    }

    @Override
    public T get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // A reentrant delegate.get may already have stored a value, and a differing
                    // result then throws. If delegate.get throws, nothing is stored and a later
                    // call retries.
                    this.instance = checkReentrance(this.instance, result);
                    this.delegate = null;
                }
            }
        }

        return (T) result;
    }
}
