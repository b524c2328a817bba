/*
 * Fragment that delegates its view and presenter lifecycle to an EnergyUsageFragmentImpl it
 * creates itself: createView inflates the layout and injects dependencies, setUpView builds the
 * presenter and binds clicks, and resume and pause open and close that presenter. Since the
 * presenter is built in setUpView, openPresenter relies on onViewCreated having run before
 * onResume.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class EnergyUsageFragment extends TouchForwardingFragment {

  EnergyUsageFragmentImpl impl = new EnergyUsageFragmentImpl();

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return impl.createView(inflater, container, this);
  }

  @Override
  public void onPause() {
    super.onPause();
    impl.closePresenter();
  }

  @Override
  public void onResume() {
    super.onResume();
    impl.openPresenter();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    impl.setUpView(view);
  }
}
