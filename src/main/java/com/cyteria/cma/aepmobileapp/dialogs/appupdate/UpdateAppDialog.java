/*
 * Required-update dialog with an update label, no negative label and no neutral command; its
 * primary command opens a store URL in a new task. One constructor takes a BaseActivity and the
 * other a TouchForwardingFragment, and each sets only one of qtn and qtnFragment. openPlayStore
 * checks qtn first and otherwise uses the fragment for both the resource string and startActivity.
 * Both constructors inject uriWrapper from the application component.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import java.util.Objects;

import javax.inject.Inject;

public class UpdateAppDialog extends ModalDialogDefinition {

    @Inject
    UriWrapper uriWrapper;

    /**
     * Null when the dialog is built from a fragment; openPlayStore uses that null to choose the
     * fragment branch.
     */
    private BaseActivity qtn;

    private Opco opco;

    IntentFactory intentFactory = new IntentFactory();

    /**
     * Null when the dialog is built from an activity.
     */
    private TouchForwardingFragment qtnFragment;


    public UpdateAppDialog(@NonNull BaseActivity qtn, Opco opco, Boolean finishOnCancel) {
        this.qtn = qtn;
        this.opco = opco;

        // Injection here comes after the assignments. A null qtn still fails at getApplication.
        UiUtils.appComponentOf(qtn.getApplication()).inject(this);
    }
    
    public UpdateAppDialog(@NonNull TouchForwardingFragment qtn, Opco opco) {
        this.qtnFragment = qtn;
        this.opco = opco;

        // The fragment must be attached. If getActivity() returns null, requireNonNull throws
        // NullPointerException. If the host is not a BaseActivity, the cast throws
        // ClassCastException first.
        Activity activity = (BaseActivity) qtn.getActivity();
        Objects.requireNonNull(activity);
        UiUtils.appComponentOf(activity.getApplication()).inject(this);
    }

    @Override
    protected int getTitleId() {
        return R.string.app_update_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.required_app_update_message;
    }

    @Nullable
    @Override
    protected Integer getNegativeButtonTextId() {
        return null;
    }

    @Nullable
    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.update;
    }

    @Nullable
    @Override
    protected Command getPrimaryCommand() {
        return this::openPlayStore;
    }

    @Nullable
    @Override
    protected Command getNeutralCommand() {
        return null;
    }

    private void openPlayStore() {
        Intent playStoreIntent;
        Uri uri;

        if (qtn != null) {
            uri = uriWrapper.parseUri(qtn.getString(R.string.google_play_opco_url) + opco.getRegionalUtility());
            playStoreIntent = intentFactory.newActionIntentWithUri(Intent.ACTION_VIEW, uri);
            playStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            qtn.startActivity(playStoreIntent);
        }
        else {
            // Same URL building and flags as the activity branch, but resolved and started through
            // the fragment.
            uri = uriWrapper.parseUri(qtnFragment.getString(R.string.google_play_opco_url) + opco.getRegionalUtility());
            playStoreIntent = intentFactory.newActionIntentWithUri(Intent.ACTION_VIEW, uri);
            playStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            qtnFragment.startActivity(playStoreIntent);
        }
    }
}
