/*
 * Base for screens that show an email address under a success header, with subclasses supplying
 * the layout and the analytics event. On view creation it injects the bus and builds the
 * presenter. It then hides navigation up, sets the header, posts the analytics event and fills in
 * the address from the fragment arguments. Both the login button and the back key finish the
 * activity through the presenter.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailParams;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class VerifyEmailDelegate {
    /**
     * Null until onViewCreated runs. Both the click handler and the back handler dereference it.
     */
    VerifyEmailPresenter presenter;
    VerifyEmailPresenter.PresenterFactory presenterFactory = new VerifyEmailPresenter.PresenterFactory();
    @Inject
    EventBus bus;

    protected abstract AnalyticsEvent getAnalyticsEvent();

    @LayoutRes
    protected abstract int getLayoutResId();

    private void onLoginClicked(View view) {
        presenter.finishActivity();
    }

    /**
     * Routes back presses to the same finish path as the login button, and returns true after
     * posting the finish event.
     */
    private boolean onBackPressed() {
        presenter.finishActivity();
        return true;
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    public void onViewCreated(@NonNull View view, @NonNull TouchForwardingFragment fragment) {
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        presenter = presenterFactory.create(bus);

        presenter.hideNavigationUp();
        presenter.showSuccessHeader();
        presenter.postAnalyticsEvent(getAnalyticsEvent());

        // Requires arguments holding a VerifyEmailParams under "FRAGMENT_PARAMETER_KEY". Null
        // arguments, a missing key or another type end in an exception here or on the next lines.
        VerifyEmailParams params = (VerifyEmailParams) fragment.getArguments()
                .getSerializable("FRAGMENT_PARAMETER_KEY");
        TextView textView = view.findViewById(R.id.email_address);
        textView.setText(params.getEmailAddress());

        // The host activity must be a FlowBaseActivity, or the cast for the back listener fails.
        view.findViewById(R.id.login_button).setOnClickListener(view1 -> onLoginClicked(view1));
        ((FlowBaseActivity) fragment.getActivity()).setBackPressedListener(() -> onBackPressed());
    }
}
