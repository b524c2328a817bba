/*
 * Provides a DisplayDensity that AppModule.provideAppUtils computes from a DisplayInfo. The
 * constructor and create bind the module and a DisplayInfo provider. get() draws a DisplayInfo
 * from that provider and passes both to the static method, which returns the Preconditions-checked
 * result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.DisplayDensity;
import com.cyteria.cma.aepmobileapp.utils.DisplayInfo;

import injection.Preconditions;

import javax.inject.Provider;

public final class DisplayMetricsUtilFactory implements Provider {
  private final AppModule module;

  /**
   * Source of the DisplayInfo argument, queried once per get() rather than captured once at
   * construction.
   */
  private final Provider<DisplayInfo> displayMetricsWrapperProvider;

  public DisplayMetricsUtilFactory(
      AppModule module, Provider<DisplayInfo> displayMetricsWrapperProvider) {
    this.module = module;
    this.displayMetricsWrapperProvider = displayMetricsWrapperProvider;
  }

  public static DisplayMetricsUtilFactory create(
      AppModule module, Provider<DisplayInfo> displayMetricsWrapperProvider) {
    return new DisplayMetricsUtilFactory(module, displayMetricsWrapperProvider);
  }

  public static DisplayDensity provideDisplayMetricsUtil(
      AppModule instance, DisplayInfo displayInfo) {
    return Preconditions.checkNotNullResult(instance.provideAppUtils(displayInfo));
  }

  @Override
  public DisplayDensity get() {
    return provideDisplayMetricsUtil(module, displayMetricsWrapperProvider.get());
  }
}
