/*
 * Host activity that returns one LoginHelpActivity, created together with the host, as its
 * delegate on every call.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class LoginHelpActivityQtn extends FlowBaseActivity {
    private LoginHelpActivity impl = new LoginHelpActivity();

    @Override
    public LoginHelpActivity getActivityDelegate() {
        return impl;
    }
}
