/*
 * Provides a FragmentNavigator from AppModule.provideFragmentFactory, with get() forwarding to the
 * static provideFragment using the module field. Only the one-argument constructor sets that
 * field.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.fragment.FragmentNavigator;

import injection.Preconditions;

import javax.inject.Provider;

public final class FragmentFactory implements Provider {
  private AppModule module;

  public FragmentFactory() {
  }

  public FragmentFactory(AppModule module) {
    this.module = module;
  }

  public static FragmentNavigator provideFragment(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideFragmentFactory());
  }

  @Override
  public FragmentNavigator get() {
    return provideFragment(module);
  }
}
