/*
 * Lets chart setup get the renderer through an object that can be replaced, passing all five
 * arguments unchanged to the constructor.
 */
package com.cyteria.cma.aepmobileapp.energy.graphing;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Builds the two-colour x axis renderer for a chart's axis and transformer.
 */
public class CustomXAxisRendererFactory {

    public CustomXAxisRenderer createRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                              int primaryColor, int secondaryColor) {
        return new CustomXAxisRenderer(viewPortHandler, xAxis, trans, primaryColor, secondaryColor);
    }
}
