/*
 * Shows a fullscreen error page for usage data. It picks title and message text from the error
 * type in the fragment parameters, and its button posts a back-pressed event on the injected
 * EventBus. onViewCreated must run first: it injects the bus, stores the host's view and the
 * parameters, opens a presenter built with that bus, and only then binds the text and button.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ErrorFullscreenFragment extends BaseInjectableFragment {

  private UsageErrorType errorType;
  private TextView errorTitle;
  private TextView errorMessage;
  private CmaButton viewAccountButton;
  ServicePayment presenter;
  @Inject
  EventBus bus;
  ServicePayment.PresenterFactory factory = new ServicePayment.PresenterFactory();

  FragmentParameters params;
  private View view;

  /**
   * Looks up both text views first, so they are found even when there is no error type to show.
   */
  private void bindErrorText() {
    errorTitle = view.findViewById(R.id.error_title);
    errorMessage = view.findViewById(R.id.error_message);

    // With no error type, the layout's own default text stays in place.
    if(errorType == null) return;

    // A 401 and a 403 share the same title and message.
    if( errorType == UsageErrorType.AUTHENTICATION_401 ||
        errorType == UsageErrorType.AUTHENTICATION_403) {
      errorTitle.setText(R.string.error_title_401);
      errorMessage.setText(R.string.error_message_401);
    }
    else if(errorType == UsageErrorType.AUTHENTICATION_404) {
      errorTitle.setText(R.string.error_title_404);
      errorMessage.setText(R.string.error_message_404);
    }
    else {
      errorTitle.setText(R.string.error_title_500);
      errorMessage.setText(R.string.error_message_500);
    }
  }

  private void bindViewAccountButton() {
    viewAccountButton = view.findViewById(R.id.view_account_button);
    viewAccountButton.setOnClickListener(this::onViewAccountClicked);
  }

  private void onViewAccountClicked(View input) {
    navigateBack();
  }

  /**
   * Throws a NullPointerException if called before injection has set bus.
   */
  public void navigateBack() {
    this.bus.post(new BackPressedEvent());
  }

  /**
   * Inflates the layout without attaching it (false), leaving attachment to the fragment
   * machinery.
   */
  public View onCreateView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle arguments,
                           UsageBillComparisonHost member) {
    return inflater.inflate(R.layout.fragment_400_and_500_error_fullscreen, container, false);
  }

  /**
   * The inject call must stay before factory.create(bus), otherwise the presenter would get a null
   * bus; getParameter's result is cast, so parameters of another type throw ClassCastException.
   */
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState, @NonNull UsageBillComparisonHost host) {
    var component = UiUtils.appComponentOfActivity(host.getActivity());
    component.inject(this);

    this.view = host.getView();
    this.params = (FragmentParameters) getParameter(host);
    errorType = this.params.getErrorType();
    presenter = factory.create(bus);
    presenter.open();

    bindErrorText();
    bindViewAccountButton();
  }
}
