/*
 * Fragment base that, once its view exists, sends each touch on that root view to the hosting
 * activity's onTouchEvent and then lets the view handle it as usual.
 */
package com.cyteria.cma.aepmobileapp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.GatedFragment;

/**
 * A base fragment that forwards any touch events upward to the Activity.
 */
public class TouchForwardingFragment extends GatedFragment {

    public class TouchForwarder implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(@NonNull View v, MotionEvent event) {
            // The activity sees the event first, but its result is ignored; the view's own result
            // decides whether the touch is consumed.
            TouchForwardingFragment.this.getActivity().onTouchEvent(event);
            return v.onTouchEvent(event);
        }
    }

    @Override
    @CallSuper
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // CallSuper makes overriding subclasses keep this call chain to the base fragment.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {
        view.setOnTouchListener(new TouchForwarder());
        super.onViewCreated(view, savedInstanceState);
    }
}
