package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Used for external control of persistent binding between application and fragment components.
 * A Fragment inheriting from this will only perform its gated lifecycle callbacks if the
 * isValveOpen member variable is true.
 */
public abstract class GatedFragment extends Fragment {

    private boolean isValveOpen = true;

    @Override
    public void onAttach(@NonNull Context context) {
        // Closed, the super call is skipped. Fragment throws SuperNotCalledException when
        // onAttach, onResume, onPause or onDestroyView skip super.
        if (isValveOpen) {
            super.onAttach(context);
        }
    }

    @Override
    public void onDestroyView() {
        if (isValveOpen) {
            super.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        if (isValveOpen) {
            super.onPause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (isValveOpen) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        if (isValveOpen) {
            super.onResume();
        }
    }
}
