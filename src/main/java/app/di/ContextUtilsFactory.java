/*
 * Produces a DisplayInfo from an Android Context. It asks the Context provider at get() time and
 * hands the result to AppModule.provideDisplayInfo through the static provideContextUtils.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.utils.DisplayInfo;

import injection.Preconditions;

import javax.inject.Provider;

public final class ContextUtilsFactory implements Provider<DisplayInfo> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayInfo get() {
    // The Context is fetched per call, so a factory built early still uses whatever Context the
    // provider returns later.
    return provideContextUtils(module, contextProvider.get());
  }

  public static ContextUtilsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ContextUtilsFactory(module, contextProvider);
  }

  public static DisplayInfo provideContextUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideDisplayInfo(context));
  }
}
