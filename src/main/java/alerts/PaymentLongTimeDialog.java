/*
 * Dialog with the payment-long-time title and message and a dismiss label, extending
 * ModalDialogDefinition directly instead of BaseErrorDialog. Its primary command, rather than
 * doing nothing, builds DrawerParams from the UserProfile given to the constructor and posts an
 * event that starts the drawer activity at the account menu item.
 */
package alerts;

import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkFlag;
import com.cyteria.cma.aepmobileapp.deeplinking.DeepLinkOption;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DrawerMenuItem;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;
import app.command.Command;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaymentLongTimeDialog extends ModalDialogDefinition {
  /**
   * Read only when the primary command runs, so the account and outage response used are the ones
   * current at that moment, not at construction.
   */
  private UserProfile serviceContext;

  public PaymentLongTimeDialog(UserProfile serviceContext) {
    this.serviceContext = serviceContext;
  }

  @Override
  protected int getMessageId() {
    return R.string.payment_long_time_msg;
  }

  @Override
  protected Integer getPositiveButtonTextId() {
    return R.string.dismiss;
  }

  @Override
  protected int getTitleId() {
    return R.string.payment_long_time_title;
  }

  @Override
  protected Command getPrimaryCommand() {
    // A method reference, so navigation happens only when the command is executed, not when the
    // dialog is built.
    return this::navigateToAccount;
  }

  private void navigateToAccount() {
    DeeplinkDestination destination = new DeeplinkDestination(DrawerMenuItem.ACCOUNT,
        DeepLinkFlag.NONE,
        DeepLinkOption.NONE);
    // Needs a non-null serviceContext and getDrawerParams(), or this throws NullPointerException;
    // of the existing params only the outage state response is carried over.
    DrawerParams drawerParams = DrawerParams.builder().deeplinkRoute(destination)
        .account(serviceContext.getAccount())
        .outageStateResponse(serviceContext.getDrawerParams().getOutageStateResponse())
        .build();
    // bus is an inherited field, since it is not declared in this class.
    bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, drawerParams, true, true));
  }
}
