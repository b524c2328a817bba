/*
 * Field-less analytics event named amp_enroll_action; @Data here only adds equality, hashCode and
 * toString.
 */
package app.analytics.event;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import lombok.Data;

@Name("amp_enroll_action")
@Data
public class AMPEnrollAction
        implements AnalyticsEvent
{
}
