package app.di;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth.DateOfBirthView;

import injection.b_2;

import javax.inject.Provider;

/**
 * Provides DateOfBirthView.Factory from AppModule.provideDateOfBirthStore. The module is the only
 * dependency, and each get() calls it again.
 */
public final class DateOfBirthFactory implements Provider<DateOfBirthView.Factory> {
  private final AppModule module;

  public DateOfBirthFactory(AppModule module) {
    this.module = module;
  }

  public static DateOfBirthFactory create(AppModule module) {
    return new DateOfBirthFactory(module);
  }

  public static DateOfBirthView.Factory provideDateOfBirth(AppModule instance) {
    return b_2.c(instance.provideDateOfBirthStore());
  }

  @Override
  public DateOfBirthView.Factory get() {
    return provideDateOfBirth(module);
  }
}
