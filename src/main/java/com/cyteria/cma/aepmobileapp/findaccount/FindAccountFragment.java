/*
 * TitledFragment subclass with no members of its own, the fragment type FindAccountDelegate works
 * with.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class FindAccountFragment extends TitledFragment {
}
