/*
 * Produces a FeatureFlagsViewModel from a FeatureFlagsRepository. It reads the repository provider
 * on each get() and passes the repository to AppModule.provideFeatureFlagsPresenter, a call that
 * this class wraps in its static method of the same name.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.featureflags.data.FeatureFlagsRepository;
import com.cyteria.cma.aepmobileapp.featureflags.ui.FeatureFlagsViewModel;

import injection.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagsPresenterFactory implements Provider<FeatureFlagsViewModel> {
  private AppModule module;

  private Provider<FeatureFlagsRepository> repositoryProvider;

  public FeatureFlagsPresenterFactory(
      AppModule module,
      Provider<FeatureFlagsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureFlagsViewModel get() {
    return provideFeatureFlagsPresenter(module, repositoryProvider.get());
  }

  /**
   * Accepts a repository already in hand, bypassing the provider.
   */
  public static FeatureFlagsViewModel provideFeatureFlagsPresenter(AppModule instance, FeatureFlagsRepository repository) {
    return Preconditions.checkNotNullResult(instance.provideFeatureFlagsPresenter(repository));
  }
}
