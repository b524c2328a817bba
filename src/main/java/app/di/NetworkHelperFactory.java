package app.di;

import com.cyteria.cma.aepmobileapp.utils.LogWrapper;

import injection.b_2;

import javax.inject.Provider;

public final class NetworkHelperFactory implements Provider {
  private final AppModule module;

  public NetworkHelperFactory(AppModule module) {
    this.module = module;
  }

  public static NetworkHelperFactory create(AppModule module) {
    return new NetworkHelperFactory(module);
  }

  /**
   * Returns the module's LogWrapper after b_2.c.
   */
  public static LogWrapper provideNetworkHelper(AppModule module) {
    return b_2.c(module.provideLogWrapper());
  }

  @Override
  public LogWrapper get() {
    // Delegates on each call; nothing is cached.
    return provideNetworkHelper(module);
  }
}
