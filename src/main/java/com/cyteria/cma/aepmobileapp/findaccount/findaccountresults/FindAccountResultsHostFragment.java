package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * The fragment type that FindAccountResultsFragment works with. Each flow's results screen
 * extends it and forwards its lifecycle to that flow's FindAccountResultsFragment.
 */
public class FindAccountResultsHostFragment extends TitledFragment {
}
