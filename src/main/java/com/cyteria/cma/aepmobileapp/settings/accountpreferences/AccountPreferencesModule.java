package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import com.cyteria.cma.aepmobileapp.activity.FlowState;

/**
 * Not really using the state to keep anything at this point.
 */
class AccountPreferencesModule implements FlowState {
}
