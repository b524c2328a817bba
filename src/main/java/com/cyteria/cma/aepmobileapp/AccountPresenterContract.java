/*
 * Operations a caller uses to drive account loading. open and close come to AccountPresenter from
 * BasePresenter, and the three load variants differ in whether a security code command is sent and
 * whether account switching is forced.
 */
package com.cyteria.cma.aepmobileapp;

import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

public interface AccountPresenterContract {
  void open();

  void close();

  void loadAccount(String accountId, LaunchParameters launchParameters);

  void loadAccountWithSwitch(String accountId,
                             SecurityCodeCommand securityCodeCommand,
                             LaunchParameters launchParameters,
                             boolean shouldForceSwitch);

  void loadAccountWithSecurityCode(String accountId,
                                   SecurityCodeCommand securityCodeCommand,
                                   LaunchParameters launchParameters);
}
