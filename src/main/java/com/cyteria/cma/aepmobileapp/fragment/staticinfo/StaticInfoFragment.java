/*
 * Android calls onCreateView and onViewCreated here, and each one passes straight to the
 * StaticInfoDelegate in impl, with this fragment as the host.
 */
package com.cyteria.cma.aepmobileapp.fragment.staticinfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that shows a piece of static help text. View creation and content are handed to
 * StaticInfoDelegate; the text comes from the STATIC_INFO_ID_KEY or STATIC_INFO_HTML_KEY argument.
 */
public class StaticInfoFragment extends BottomSheetDialogFragment {
    StaticInfoDelegate impl = new StaticInfoDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first; then the delegate fills the view that createView returned, getting
        // savedInstanceState as well.
        impl.bindContent(view, savedInstanceState, this);
    }
}
