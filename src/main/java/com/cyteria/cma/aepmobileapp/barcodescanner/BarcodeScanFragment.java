/*
 * Fragment holding the scanner layout. Once its view exists, it hands that view to the host
 * activity's scanner delegate, which wires the preview, flashlight and manual entry.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyteria.customerapp.im.R;

/**
 * The scanner screen's content: camera preview, flashlight and manual entry. The scanner delegate
 * of the hosting activity wires them once the view exists.
 */
public class BarcodeScanFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_barcode_scan, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The next line casts the host to BarcodeScannerBaseActivity, so the fragment fails in any
        // other activity; it runs again whenever the view is recreated.
        super.onViewCreated(view, savedInstanceState);
        ((BarcodeScannerBaseActivity) requireActivity()).getActivityDelegate().onScanViewCreated(view);
    }
}
