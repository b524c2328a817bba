/*
 * Event without parameters, converted to camera_request_permission_action with an empty parameter
 * map.
 */
package com.cyteria.cma.aepmobileapp.analytics.findaccount;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("camera_request_permission_action")
public class CameraRequestPermissionAction implements AnalyticsEvent {
}
