/*
 * Custom layout hosting the security-code prompt. It hands all inflation and wiring to an injected
 * SecurityCodeViewImpl. Factory builds one for a required-code event with no XML attributes.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

import javax.inject.Inject;

public class SecurityCodeView extends CmaRelativeLayout {
    @Inject
    SecurityCodeViewImpl impl;

    public static class Factory {
        public SecurityCodeView create(Context context, SecurityCodeRequiredEvent event) {
            return new SecurityCodeView(context, event, null);
        }
    }

    public SecurityCodeView(Context context, SecurityCodeRequiredEvent securityCodeRequiredEvent, AttributeSet attrs) {
        super(context, attrs);
        // Injection must come before attachView, because impl is only set by the component.
        UiUtils.appComponentOfView(this).inject(this);

        impl.attachView(this, securityCodeRequiredEvent);
    }


}
