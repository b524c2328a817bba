/*
 * Carries an Android Context and a View, both held by strong reference for as long as the event
 * lives.
 */
package com.cyteria.cma.aepmobileapp.bus.keyboard;

import android.content.Context;
import android.view.View;

import lombok.Data;

@Data
public class HideSoftwareKeyboardEvent {
    private final Context context;
    private final View view;
}
