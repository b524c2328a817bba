/*
 * Login-disabled dialog whose primary command opens a store URL in a new task. It appends
 * opco.getRegionalUtility() to the google_play_opco_url string read through qtn, parses the result
 * with the injected UriWrapper, and starts an ACTION_VIEW intent from qtn. The constructor injects
 * uriWrapper before openPlayStore can run. The neutral command is an empty static method.
 */
package com.cyteria.cma.aepmobileapp.dialogs.appupdate;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.login.LoginPresenter;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import javax.inject.Inject;

public class LoginDisabledUpdateDialog extends ModalDialogDefinition {

    /**
     * Filled by the component's inject call in the constructor, or directly by
     * LoginDisabledUpdateDialogInjector; it is package-private so that class can assign it.
     */
    @Inject
    UriWrapper uriWrapper;

    private LaunchParameters launchParameters;

    private LoginPresenter presenter;

    private TokenPreferences cmaPreferences;

    private BaseActivity qtn;

    private Opco opco;

    /**
     * Builds the VIEW intent in openPlayStore.
     */
    IntentFactory intentFactory = new IntentFactory();

    public LoginDisabledUpdateDialog(LaunchParameters launchParameters, LoginPresenter presenter, TokenPreferences cmaPreferences, @NonNull BaseActivity qtn, Opco opco, Boolean finishOnCancel) {
        // Runs before the field assignments and needs qtn's Application, so a null qtn fails here
        // with NullPointerException.
        UiUtils.appComponentOf(qtn.getApplication()).inject(this);
        this.launchParameters = launchParameters;
        this.presenter = presenter;
        this.cmaPreferences = cmaPreferences;
        this.qtn = qtn;
        this.opco = opco;
    }

    @Override
    protected int getTitleId() {
        return R.string.app_update_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.login_disabled_message;
    }

    @Nullable
    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.report_an_outage_flow_button;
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
        return LoginDisabledUpdateDialog::noOp;
    }


    private static void noOp() {
    }

    private void openPlayStore() {
        // Plain string concatenation with no separator: the resource text must end exactly where
        // the regional value begins.
        Uri uri = uriWrapper.parseUri(qtn.getString(R.string.google_play_opco_url) + opco.getRegionalUtility());
        Intent playStoreIntent = intentFactory.newActionIntentWithUri(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK starts the viewer as its own task instead of on this activity's
        // back stack.
        playStoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        qtn.startActivity(playStoreIntent);
    }
}
