/*
 * Activity class that hands all of its screen behavior to one OutagesLoggedInView, which is
 * created when the activity object is constructed.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class OutagesLoggedInActivityQtn extends FlowBaseActivity {

    private OutagesLoggedInView impl;

    public OutagesLoggedInActivityQtn(){
        impl = new OutagesLoggedInView();
    }

    @Override
    public OutagesLoggedInView getActivityDelegate (){
        // Returns the same delegate on every call, so the view's state lasts as long as this
        // activity object.
        return impl;
    }
}
