/*
 * Base for senders that change the shared DrawerState through the event bus. Instead of holding
 * the state, it posts an ExecutionRequestEvent whose callback stores an outage response and its
 * timestamp into whichever DrawerState the subscriber passes in.
 */
package com.cyteria.cma.aepmobileapp.outages;

import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;

import java.util.Date;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseEventBusSender {

  protected EventBus bus;

  public BaseEventBusSender(EventBus bus){
    this.bus = bus;
  }

  private static void fillOutageRequest(OutageStateResponse response, Date lastupdate, DrawerState drawerState){
    drawerState.setOutageStateResponse(response);
    drawerState.setLastOutageResponseTimestamp(lastupdate);
  }

  protected void postOutageRequest(OutageStateResponse response, Date lastupdate){
    // The cast gives the lambda its functional interface. The response and date are captured and
    // only applied when a subscriber runs the request.
    bus.post((ExecutionRequestEvent<DrawerState>) drawerState->fillOutageRequest(response,lastupdate, drawerState));
  }
}
