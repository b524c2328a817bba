/*
 * Supplies a TripFeesHelper taken from the module's provideOutageStore, needing only the
 * AppModule.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage.TripFeesHelper;

import injection.Preconditions;

import javax.inject.Provider;

public final class DescribeOutageFactory implements Provider<TripFeesHelper> {
  private final AppModule module;

  public DescribeOutageFactory(AppModule module) {
    this.module = module;
  }

  public static DescribeOutageFactory create(AppModule module) {
    return new DescribeOutageFactory(module);
  }

  public static TripFeesHelper provideDescribeOutage(AppModule instance) {
    // The module's return value goes through Preconditions.checkNotNullResult, and get() reaches
    // this same path, so both entry points give the same kind of result.
    return Preconditions.checkNotNullResult(instance.provideOutageStore());
  }

  @Override
  public TripFeesHelper get() {
    return provideDescribeOutage(module);
  }
}
