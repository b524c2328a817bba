/*
 * Public entry point that hands an outage response and its last-update time to the inherited bus
 * post, which stores both in DrawerState.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class OutageStatusRequestSender extends BaseEventBusSender {

  public OutageStatusRequestSender(EventBus bus) {
    super(bus);
  }

  public void postOutageStatus(OutageStateResponse response, Date lastUpdate) {
    postOutageRequest(response, lastUpdate);
  }

}
