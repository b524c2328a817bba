/*
 * Android fragment that hands its title, inflation, view setup and pause/resume handling to one
 * OutagesLandingFragmentImpl, passing itself so the impl can reach the host activity and string
 * resources. Each impl call follows the super call, so base lifecycle work finishes first.
 */
package com.cyteria.cma.aepmobileapp.outages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class OutagesLandingFragment extends TitledFragment {

  private OutagesLandingFragmentImpl impl = new OutagesLandingFragmentImpl();

  @Override
  public int getTitleId2() {
    return impl.getTitleResource(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return impl.onCreateView(inflater,container,savedInstanceState, this);
  }

  @Override
  public void onPause() {
    super.onPause();
    impl.onPaused(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    impl.onResumed(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This must run before onResume calls onResumed, because initView is where the impl creates
    // the presenter that onResumed uses.
    impl.initView(view, savedInstanceState, this);
  }
}
