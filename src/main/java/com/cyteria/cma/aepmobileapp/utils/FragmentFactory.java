/*
 * Creates fragments by reflection through their public no-argument constructor and can attach an
 * arguments Bundle. The key/value variant checks that the varargs have String keys at even
 * positions and come in complete pairs, puts every pair into a Bundle from bundleFactory, and
 * passes it to newFragmentWithArgs. Any reflective failure, such as a missing public no-argument
 * constructor, is rethrown as IllegalStateException.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.reflect.Constructor;

public class FragmentFactory {
    /**
     * Source of the Bundles used by the parameter-based methods.
     */
    BundleFactory bundleFactory = new BundleFactory();

    /**
     * Checks every even index of the varargs; the reported number counts key1 as parameter 1, so
     * index 0 is reported as parameter 2 and index 2 as parameter 3.
     */
    private void requireStringNames(@NonNull Serializable[] keyValuePairs) {
        for (int i = 0; i < keyValuePairs.length; i += 2) {
            if ((keyValuePairs[i] instanceof String)) {
                continue;
            }
            String error = "Parameter "
                    + (1 + (i / 2) + 1) // off by one since we're starting with two variadic
                                        // elements. also, first parameter is parameter 1.
                    + " must have a String for a name, not " + keyValuePairs[i];
            throw new IllegalArgumentException(error);
        }
    }

    private void requireEvenArgs(@NonNull Serializable[] keyValuePairs) {
        if(keyValuePairs.length %2 != 0){
            // The cast succeeds only because requireStringNames has already run and confirmed that
            // the last even index holds a String; e.g. ("a", 1, "b") fails with "Parameter 'b'
            // must have a value".
            String key = (String) keyValuePairs[keyValuePairs.length - 1];
            throw new IllegalArgumentException("Parameter '" + key + "' must have a value");
        }
    }

    private void putParameter(@NonNull Bundle b, String key, Serializable value) {
        b.putSerializable(key, value);
    }

    public <T extends Fragment> T newFragment(Class<T> clazz){
        try{
            // getConstructor finds only a public no-argument constructor, so the fragment class
            // needs one.
            Constructor<T> c = clazz.getConstructor();
            return c.newInstance();
        }catch(Exception e){
            // Checked reflection exceptions and constructor failures are wrapped so callers do not
            // have to declare them.
            throw new IllegalStateException(e);
        }
    }

    public <T extends Fragment> T newFragmentWithArgs(Class<T> clazz, Bundle bundle){
        try{
            Constructor<T> c = clazz.getConstructor();
            Fragment fragment = c.newInstance();
            fragment.setArguments(bundle);
            // The unchecked cast holds because the instance came from clazz's own constructor.
            return (T)fragment;
        }catch(Exception e){
            throw new IllegalStateException(e);
        }
    }

    public <T extends Fragment> T newFragmentWithParameter(Class<T> clazz, Serializable parameter){
        try{
            Constructor<T> c = clazz.getConstructor();
            Fragment fragment = c.newInstance();
            Bundle b = bundleFactory.newBundle();
            // Stores the single value under a fixed key, which the fragment must read back under
            // the same name.
            b.putSerializable("FRAGMENT_PARAMETER_KEY", parameter);
            fragment.setArguments(b);
            return (T)fragment;
        }catch(Exception e){
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("SameParameterValue")
    public <T extends Fragment> T newFragmentWithParameters(
            Class<T> clazz,
            String key1,
            Serializable value1,
            Serializable... additionalKeyValuePairs) {
        // Names are checked before the count so that requireEvenArgs can cast the last element to
        // String.
        requireStringNames(additionalKeyValuePairs);
        requireEvenArgs(additionalKeyValuePairs);
        Bundle b = bundleFactory.newBundle();
        putParameter(b, key1, value1);
        // Bundle puts overwrite, so a key repeated later, including key1, keeps its last value.
        for (int i = 0; i < additionalKeyValuePairs.length; i += 2) {
            putParameter(b, (String) additionalKeyValuePairs[i], additionalKeyValuePairs[i + 1]);
        }

        return newFragmentWithArgs(clazz, b);
    }
}
