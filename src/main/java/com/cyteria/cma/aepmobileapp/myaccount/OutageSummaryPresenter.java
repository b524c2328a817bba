/*
 * Turns an outage state into view updates, then forwards it through the base sender. The status
 * text is set from the outage message id for every status, while the full outage display is shown
 * only for CURRENT_OUTAGE. The state and date are posted afterwards.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.BaseEventBusSender;
import com.cyteria.cma.aepmobileapp.outages.loggedin.OutagesStatusPresenter;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OutageSummaryPresenter extends BaseEventBusSender {

    protected OutagesStatusPresenter.OutagesStatusPresenterView view;

    public OutageSummaryPresenter(EventBus bus, OutagesStatusPresenter.OutagesStatusPresenterView view) {
        super(bus);
        this.view = view;
    }

    /**
     * The response must carry a current status, because its message id is read before any check.
     */
    private void showOutageStatus(@NonNull OutageStateResponse outageState) {
        OutageStatus2 outageStatus = outageState.getCurrentOutageStatus();

        view.showMenuItem(outageStatus.getOutageMessageId());

        if (outageStatus == OutageStatus2.CURRENT_OUTAGE) {
            view.showOutageStatus(outageState);
        }

    }

    public void onOutageUpdated(OutageStateResponse outageState, Date updatedDate) {
        showOutageStatus(outageState);
        postOutageRequest(outageState, updatedDate);
    }
}
