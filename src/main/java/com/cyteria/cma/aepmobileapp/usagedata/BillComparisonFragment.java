/*
 * Fragment page that hands each lifecycle step to a UsageBillComparisonFragment helper: creating
 * the view, setting it up once created, starting the presenter on resume and closing it on pause.
 * The helper gets this fragment on every call, so the page keeps no state of its own beyond that
 * helper.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.energy.AnimatedEnergyPage;

public class BillComparisonFragment extends AnimatedEnergyPage {

  UsageBillComparisonFragment impl = new UsageBillComparisonFragment();

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return impl.createView(inflater, container, savedInstanceState, this);
  }

  @Override
  public void onPause() {
    super.onPause();
    impl.closePresenter(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    impl.startPresenter(this);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    impl.initView(view, savedInstanceState, this);
  }

  /**
   * Animation requests are ignored on this page; the key is never read.
   */
  @Override
  public void animate(int animationKey) {}
}
