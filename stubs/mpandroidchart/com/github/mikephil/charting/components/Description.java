// Stand-in for MPAndroidChart (com.github.mikephil.charting), which the registry does not serve.
package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's Description (the library is not served). The stand-in's
 * description has no text, so it draws nothing whether enabled or not.
 */
public class Description extends ComponentBase {
}
