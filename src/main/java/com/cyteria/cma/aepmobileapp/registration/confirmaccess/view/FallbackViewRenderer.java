/*
 * Fills the fallback area of a confirm-access form from RemediationButtonContent. The button shows
 * a formatted access-method prompt, and the blurb shows a message rendered through
 * HtmlStringResolver. Each of the two clicks runs its own callback from the content. The class
 * extends ConfirmAccessViewBase to reuse its fallback view lookups. bindFallbackBlurb injects
 * stringRenderer before reading it; bindFallbackButton does no injection.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;
import remediation.RemediationButtonContent;

import java.util.Locale;

import javax.inject.Inject;

public class FallbackViewRenderer extends ConfirmAccessViewBase {

    @Inject
    HtmlStringResolver stringRenderer;

    @NonNull
    private BaseActivity getActivity(@NonNull final CmaLinearLayout linearLayout) {
        // Assumes the layout's context is a BaseActivity; any other context throws
        // ClassCastException here.
        return (BaseActivity) linearLayout.getContext();
    }

    public void bindFallbackButton(@NonNull final RemediationButtonContent fallbackInfo,
                                   @NonNull final String accessType,
                                   @NonNull final CmaLinearLayout view) {
        // The access type is upper-cased with the default locale before formatting, so "pin" is
        // inserted as "PIN".
        String buttonText =
                getActivity(view).getString(R.string.enter_access_method, accessType.toUpperCase(Locale.getDefault()));
        getFallbackButtonText(view).setText(buttonText);
        getFallbackButtonLayout(view).setOnClickListener(v -> onPrimaryClick(fallbackInfo, v));
    }

    public void bindFallbackBlurb(@NonNull final RemediationButtonContent fallbackInfo,
                                  final String accountNumber,
                                  final CmaLinearLayout rootView) {
        // This injection must come before the toSpanned call below, which reads stringRenderer.
        UiUtils.appComponentOfView(rootView).injectFallbackViewRenderer(this);
        // accountNumber becomes the format argument of the content's own message resource;
        // toSpanned then renders the resulting markup.
        String message = getActivity(rootView).getString(fallbackInfo.getMessageRes(), accountNumber);
        getFallbackBlurb(rootView).setText(stringRenderer.toSpanned(message));
        // A blurb click runs getOnBlurbClick, a different callback from the button's
        // getOnButtonClick.
        getFallbackBlurb(rootView).setOnClickListener(v -> onSecondaryClick(fallbackInfo, v));
    }

    private static void onPrimaryClick(@NonNull final RemediationButtonContent fallbackInfo,
                                final View clickedView) {
        fallbackInfo.getOnButtonClick().invoke();
    }

    private static void onSecondaryClick(@NonNull final RemediationButtonContent fallbackInfo,
                                  final View clickedView) {
        fallbackInfo.getOnBlurbClick().invoke();
    }
}
