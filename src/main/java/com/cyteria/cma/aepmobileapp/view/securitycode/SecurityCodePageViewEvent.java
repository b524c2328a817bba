/*
 * Empty analytics event identified only by its Name annotation. SecurityCodeViewImpl posts one
 * each time it attaches a view.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

@Name("security_code_pageview")
public class SecurityCodePageViewEvent implements AnalyticsEvent {
}
