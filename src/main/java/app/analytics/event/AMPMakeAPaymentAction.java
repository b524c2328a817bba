/*
 * Field-less analytics event named amp_make_a_payment_action; @Data here only adds equality,
 * hashCode and toString.
 */
package app.analytics.event;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import lombok.Data;

@Name("amp_make_a_payment_action")
@Data
public class AMPMakeAPaymentAction
        implements AnalyticsEvent
{
}
