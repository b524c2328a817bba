/*
 * Forwards view creation to a VerifyEmailDelegate subclass, which supplies the layout and the
 * analytics event for this step. The fragment's onCreateView returns the delegate's view, and
 * onViewCreated hands the view and the fragment to it once the base class has run.
 */
package useridconfirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.analytics.annotations.Name;
import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.VerifyEmailDelegate;
import com.cyteria.customerapp.im.R;

/**
 * Confirms that the e-mail with the user id is on its way.
 * Its parameter is the VerifyEmailParams naming the address; "Log in" finishes the login help.
 */
public class RecoverUserIdConfirmationFragment extends TitledFragment {
    /**
     * One delegate per fragment instance, created with the fragment, so both lifecycle calls reach
     * the same object.
     */
    private final Delegate impl = new Delegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class's onViewCreated runs first, so the delegate receives a view the fragment
        // has already set up.
        impl.onViewCreated(view, this);
    }

    static class Delegate extends VerifyEmailDelegate {
        @Override
        protected AnalyticsEvent getAnalyticsEvent() {
            // A new event object on each call. Its @Name, user_id_email_sent, identifies it.
            return new EmailSent();
        }

        @LayoutRes
        @Override
        protected int getLayoutResId() {
            // The layout is shared with the login help e-mail verification screen.
            return R.layout.fragment_login_help_verify_email;
        }
    }

    /** Analytics event: the e-mail of this login help step was sent. */
    @Name("user_id_email_sent")
    static class EmailSent implements AnalyticsEvent {
    }
}
