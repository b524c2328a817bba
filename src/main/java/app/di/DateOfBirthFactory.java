/*
 * Supplies a DateOfBirthView.Factory from AppModule.provideDateOfBirthStore. The module is the
 * only input, and get() forwards to the static provide method.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;

import injection.Preconditions;

import javax.inject.Provider;

public final class DateOfBirthFactory implements Provider<DateOfBirthView.Factory> {
  private final AppModule module;

  public DateOfBirthFactory(AppModule module) {
    this.module = module;
  }

  public static DateOfBirthFactory create(AppModule module) {
    return new DateOfBirthFactory(module);
  }

  public static DateOfBirthView.Factory provideDateOfBirth(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideDateOfBirthStore());
  }

  @Override
  public DateOfBirthView.Factory get() {
    // A new call to the module is made on every get(); this class keeps no instance.
    return provideDateOfBirth(module);
  }
}
