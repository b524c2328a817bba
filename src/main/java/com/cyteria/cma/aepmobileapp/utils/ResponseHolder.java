package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import lombok.SneakyThrows;

/**
 * Superclass that holds a service response, or a section of one, and provides
 * helpers that substitute a placeholder for missing values.
 *
 * @param <T> type to be wrapped by this holder
 */
public abstract class ResponseHolder<T> {
    public static final String PLACEHOLDER = "--";

    protected T response;

    /**
     * Instantiate a response holder and initialize it to the given response
     * @param response the response to be held
     */
    public ResponseHolder(T response) {
        this.response = response;
    }

    public interface ThrowingStringSupplier {
        String apply() throws Exception;
    }

    /**
     * Attempt to get the desired string from lambda,
     * return "--" if on error or missing value.
     *
     * @param getd A lambda that extracts the desired value
     * @return the desired value, or a place holder string.
     */
    @SneakyThrows
    protected String get(@NonNull ThrowingStringSupplier getd) {
        // Only NullPointerException and IllegalArgumentException turn into the placeholder, so a
        // lambda chaining getters through missing sections yields "--". Every other throwable,
        // checked ones included, is rethrown unchanged through @SneakyThrows.
        try {
            return orPlaceholder(getd.apply());
        } catch (NullPointerException | IllegalArgumentException e) {
            // Missing or invalid data yields the placeholder.
            return PLACEHOLDER;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Return the string if it is not null, otherwise "--".
     *
     * @param expr string to be checked
     * @return A string
     */
    protected String orPlaceholder(String expr) {
        // Only null maps to "--"; an empty string is returned as is.
        return expr == null ? PLACEHOLDER : expr;
    }

    /**
     * Helper for converting amounts to a currency string, or the placeholder if missing.
     */
    protected String formatAmount(Double amount) {
        // A null amount yields the placeholder; any other value, zero included, is formatted as
        // currency.
        if (amount == null) {
            return PLACEHOLDER;
        }

        return UiUtils.formatCurrency(amount, true);
    }

    @Override
    public boolean equals(Object o) {
        // null check
        if (o == null) {
            return false;
        }

        // self check
        if (this == o) {
            return true;
        }

        // Requires the exact same class, so holders of different subclasses never compare equal,
        // even with equal responses.
        if (o.getClass() != getClass()) {
            return false;
        }

        // safe cast, now we know its the same type!
        ResponseHolder<T> holder = (ResponseHolder<T>) o;

        // With a null response this holder equals only itself, not another holder that also holds
        // null.
        if (response == null) {
            return false;
        }
        return response.equals(holder.response);
    }
}
