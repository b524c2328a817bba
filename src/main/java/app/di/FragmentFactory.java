package app.di;

import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;

import injection.b_2;

import javax.inject.Provider;

/**
 * Shares its simple name with the utils FragmentFactory type, but this class returns a
 * FragmentNavigator.
 */
public final class FragmentFactory implements Provider {
  private AppModule module;

  public static FragmentNavigator provideFragment(AppModule instance) {
    return b_2.c(instance.provideFragmentFactory());
  }

  @Override
  public FragmentNavigator get() {
    return provideFragment(module);
  }
}
