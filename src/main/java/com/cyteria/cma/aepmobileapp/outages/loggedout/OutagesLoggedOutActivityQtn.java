/*
 * Activity class that hands all of its screen behavior to one OutagesLoggedOutView, which is
 * created when the activity object is constructed.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

/**
 * outage logged-out activity.
 */

public class OutagesLoggedOutActivityQtn extends FlowBaseActivity {

    private OutagesLoggedOutView impl;

    public OutagesLoggedOutActivityQtn() {
        impl = new OutagesLoggedOutView();
    }

    @Override
    public OutagesLoggedOutView getActivityDelegate() {
        // Returns the same delegate every time.
        return impl;
    }
}
