/*
 * Delegate that loads a terms page into a WebView. setUpScreen injects dependencies, attaches
 * itself to the presenter and sets the layout. bindWebView then finds the web view, and
 * openPresenter loads the subclass URL, installs a timeout-aware client built with the bus and
 * opens the presenter. showWebView swaps the progress bar for the page once loading completes. The
 * calls must come in that order, since openPresenter dereferences the web view bound earlier.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.utils.LoadTimeoutWebViewClient;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class TermsAndConditionsView
            extends ActivityDelegate
            implements TermsAndConditionsPresenter.TermsAndConditionsViewInterface {

    @Inject
    EventBus bus;

    @Inject
    LoadTimeoutWebViewClient.LoadTimeoutWebViewClientFactory timeoutWebViewClientFactory;

    private WebView webView;

    @Inject
    TermsAndConditionsPresenter presenter;

    @Override
    public void initialize(Bundle bundle, BaseActivity baseActivity) {
        super.initialize(bundle, baseActivity);
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injection must come first, because presenter, bus and the client factory are all null
        // until it runs.
        UiUtils.appComponentOfActivity(qtn).inject(this);
        presenter.setView(this);

        qtn.setContentView(R.layout.activity_terms_and_conditions);
        qtn.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public TermsAndConditionsPresenter getPresenter() {
        return presenter;
    }

    public void closePresenter(TermsAndConditionsActivity activity) {
        presenter.close();
    }

    protected abstract String getUrl();

    public void bindWebView(@NonNull TermsAndConditionsActivity activity) {
        webView = activity.findViewById(R.id.terms_and_conditions_web_view);
    }

    public void openPresenter(TermsAndConditionsActivity activity) {
        webView.loadUrl(getUrl());
        webView.setWebViewClient(timeoutWebViewClientFactory.createLoadTimeoutWebViewClient(bus));
        presenter.open();
    }

    @Override
    public void showWebView() {
        View progressBar = qtn.findViewById(R.id.progress_bar_web_view);
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        return new DefaultAuthenticationProvider();
    }

    @Override
    public void backToPreviousScreen() {
        // Replaces the default transition with a slide back toward the left.
        super.backToPreviousScreen();
        qtn.overridePendingTransition(R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
    }

}
