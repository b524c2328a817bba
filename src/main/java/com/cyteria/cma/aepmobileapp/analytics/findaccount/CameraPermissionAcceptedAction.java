/*
 * Marker analytics event for accepting the barcode scanner's camera permission, with no
 * attributes.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("barcode_scanner_accepts_permission_action")
public class CameraPermissionAcceptedAction implements AnalyticsEvent {
}
