/*
 * Base activity that forwards each overridden lifecycle, state and input callback to
 * AppCompatActivity only while a private flag is set. The flag starts true and nothing in this
 * class changes it, so as written every call passes straight through. When the flag is false,
 * lifecycle and state calls do nothing, and navigate-up and touch handling return false to the
 * framework.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Used for control of persistent binding between application and activity components.
 * An Activity inheriting from this will only run its gated lifecycle and input callbacks
 * if isValveOpen is true.
 */
public abstract class GatedActivity extends AppCompatActivity {

    /**
     * Every override below reads this flag, and there is no setter, so only code inside this class
     * can change it.
     */
    private boolean isValveOpen = true;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onPause() {
        if (isValveOpen) {
            super.onPause();
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        if (isValveOpen) {
            super.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        if (isValveOpen) {
            super.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        if (isValveOpen) {
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (isValveOpen) {
            return super.onSupportNavigateUp();
        }
        // Reached only when the flag is false, so this returns false and tells the framework that
        // up navigation was not handled.
        return isValveOpen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isValveOpen) {
            return super.onTouchEvent(event);
        }
        return isValveOpen;
    }
}
