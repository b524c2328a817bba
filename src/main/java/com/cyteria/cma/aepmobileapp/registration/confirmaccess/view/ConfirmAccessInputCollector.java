/*
 * Pairs a view with one ConfirmAccessType: collectInputs turns a CmaLinearLayout into string
 * key/value pairs, and getType names the proof those pairs answer.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import java.util.Map;

/**
 * Reads what the user entered on one confirm access view, for the request of that view's type.
 */
public interface ConfirmAccessInputCollector {
    Map<String, String> collectInputs(@NonNull CmaLinearLayout view);

    ConfirmAccessType getType();
}
