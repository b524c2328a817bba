/*
 * Builds and drives the paperless terms-and-conditions panel inside a PaperlessTermsContainer.
 * attach stores the config and container, injects dependencies, creates the presenter from the
 * subclass's factory, inflates the layout, fills the blurb and buttons from the config, hides the
 * toggle and terms link, and registers an activity-result listener on the hosting BaseActivity.
 * Continue records the paperless status on the presenter, then runs the config's continue action.
 * No Thanks runs the config's action on the settings page and otherwise asks the presenter to
 * decline. The presenter calls back setAutoAcceptance to keep the hidden toggle in step.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.AutoAcceptanceResult;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import paperlessterms.PaperlessTermsConfiguration;

public abstract class PaperlessTermsViewBase implements PaperlessTermsBasePresenter.PaperlessTermsView {
    private SwitchCompat acceptTermsToggle;
    private ViewGroup view;
    private Button continueButton;
    private View noThanksButton;
    /**
     * Starts as "Payment" and is only ever changed to "Settings" by detectSettingsPage; no shown
     * code sets it back.
     */
    private String pageView = "Payment";
    private PaperlessTermsConfiguration config;
    private PaperlessTermsContainer container;
    @Inject EventBus bus;
    @Inject AppStateFactory formBuilderFactory;
    @Inject IntentFactory intentFactory;
    @Inject LayoutInflaterFactory layoutInflaterFactory;
    @Inject UserProfile serviceContext;

    PaperlessTermsBasePresenter presenter;

    private void hideAcceptTermsToggle(@NonNull View view) {
        acceptTermsToggle = view.findViewById(R.id.accept_terms_toggle);
        acceptTermsToggle.setVisibility(View.GONE);
    }

    private void setupContinueButton(PaperlessTermsContainer view) {
        // The blurb is looked up in the container passed by attach, which is also the view the
        // layout was inflated into.
        TextView blurb = UiUtils.findTextViewById(view, R.id.terms_and_conditions_blurb);
        blurb.setText(config.getTermsBlurb());
        continueButton.setText(config.getContinueButtonText());
        continueButton.setOnClickListener(v -> onContinueClicked(v));
    }

    private void setupNoThanksButton() {
        PaperlessAction noThanks = config.getNoThanksAction(bus);
        // A null no-thanks action from the config hides the button, so onNoThanksClicked only runs
        // when an action exists.
        if (noThanks == null) {
            noThanksButton.setVisibility(View.GONE);
        } else {
            noThanksButton.setOnClickListener(v -> onNoThanksClicked(noThanks, v));
        }
    }

    private void hideTermsLink(View view){
        View termsLink = view.findViewById(R.id.terms_and_conditions_link);
        termsLink.setVisibility(View.GONE);
    }

    protected abstract PaperlessTermsPresenterFactory createPresenter();

    private void onContinueClicked(View v) {
        // The status is stored on the presenter before the continue action runs, so the presenter
        // already holds it when that action's events are handled.
        presenter.setPaperlessStatus(config.getPaperlessStatus());
        config.getContinueAction(bus).invoke();
    }

    private void onNoThanksClicked(PaperlessAction noThanks, View v) {
        // The whole view tree is scanned on every click until the settings blurb has been found
        // once; after that the flag stays "Settings".
        detectSettingsPage(view);
        if(pageView.equals("Settings")) {
            noThanks.invoke();
        } else {
            presenter.declineEnrollment();
        }
    }

    // Keeps the toggle in step with the result of the terms and conditions screen.
    private void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PaperlessTermsBasePresenter.PaperlessTermsView.TERMS_AND_CONDITIONS_UPDATE_REQUEST
                && resultCode == RESULT_CODE) {

            // The result is read from the "ACTIVITY_RESULT_KEY" extra. A declined result gives
            // updateAutoAcceptance(false), and any other result gives true.
            AutoAcceptanceResult result = (AutoAcceptanceResult)data.getSerializableExtra("ACTIVITY_RESULT_KEY");
            presenter.updateAutoAcceptance(!result.isDeclined());
        }
    }

    @Override
    public void setAutoAcceptance(boolean autoAcceptance) {
        // The toggle changes only when its state differs, so repeated calls with the same value
        // leave it unchanged. acceptTermsToggle is assigned in hideAcceptTermsToggle during
        // attach, so this depends on attach having run.
        if (autoAcceptance != acceptTermsToggle.isChecked()) {
            acceptTermsToggle.toggle();
        }
    }

    public void attach(final PaperlessTermsConfiguration config,
                       final PaperlessTermsContainer paperlessTermsView) {
        this.config = config;
        container = paperlessTermsView;
        this.view = paperlessTermsView;
        // Injection must come before the presenter is created and the layout inflated, because bus
        // and layoutInflaterFactory are used right after.
        UiUtils.appComponentOfView(view).inject(this);

        PaperlessTermsPresenterFactory presenterFactory
                = createPresenter();
        presenter = presenterFactory.create(bus);
        presenter.setView(this);

        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(view.getContext());
        // Inflating with attachToRoot true puts the buttons under view, so the findViewById calls
        // below can find them.
        inflater.inflate(R.layout.view_terms_and_conditions, view, true);
        continueButton = view.findViewById(R.id.continue_button);
        noThanksButton = view.findViewById(R.id.no_thanks_button);
        setupContinueButton(paperlessTermsView);
        hideAcceptTermsToggle(view);
        hideTermsLink(view);
        setupNoThanksButton();

        ((BaseActivity) view.getContext()).setActivityResultListener((requestCode, resultCode, data) -> {
            // Every activity result the host activity passes to this listener is forwarded;
            // onActivityResult keeps only the terms request with the matching result code.
            onActivityResult(requestCode, resultCode, data);
        });
    }

    public interface ImplFactory {
        PaperlessTermsViewBase create();
    }

    // Marks the page as "Settings" when the manage-account blurb appears anywhere in the view tree.
    public void detectSettingsPage(@NonNull ViewGroup view){
        // A depth-first search that shares pageView across recursive calls. Once any level finds
        // the blurb, the while conditions at this level and every enclosing level stop further
        // scanning. Example: if the blurb is the second child of the first child group, the inner
        // call sets "Settings" and the outer loop ends after index 0.
        int count = view.getChildCount();
        int index = 0;

        while(index < count && !pageView.equals("Settings")){
            View child = view.getChildAt(index);

            if( child instanceof TextView && ((TextView) child).getText()
                    .equals(container.getResources().getString(R.string.not_enrolled_paperless_manage_account_blurb))){
                pageView = "Settings";
            }
            // Only recurses into a child group while the blurb is still unfound, so no group is
            // searched after the match.
            if(!pageView.equals("Settings")) {
                if (child instanceof ViewGroup) {
                    detectSettingsPage((ViewGroup) child);
                }
            }
            index += 1;
        }
    }

    /**
     * Called by the container when it attaches to the window; onStop is its counterpart on detach.
     */
    public void onStart() { presenter.open(); }

    public void onStop() { presenter.close(); }
}
