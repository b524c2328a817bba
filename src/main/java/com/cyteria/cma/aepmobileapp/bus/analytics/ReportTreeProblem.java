/*
 * User event for reporting a tree problem, forwarding the LoginEvent and caller-supplied source
 * label to UserEvent unchanged.
 */
package com.cyteria.cma.aepmobileapp.bus.analytics;

import com.cyteria.cma.aepmobileapp.analytics.UserEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;

import analytics.LoginEvent;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Name("report_tree_problem")
public class ReportTreeProblem extends UserEvent {
    public ReportTreeProblem(LoginEvent loginEvent, String source) {
        super(loginEvent, source);
    }
}
