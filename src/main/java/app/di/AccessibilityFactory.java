/*
 * Supplies a CmaAccessibilityManager to the injector by asking
 * AppModule.provideAccessibilityHelper with a Context drawn from the context provider. The static
 * create builds this provider, and the static provide method can be called directly with values
 * already at hand.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;

import injection.Preconditions;

import javax.inject.Provider;

public final class AccessibilityFactory implements Provider<CmaAccessibilityManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AccessibilityFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CmaAccessibilityManager provideAccessibility(AppModule instance, Context context) {
    return Preconditions.checkNotNullResult(instance.provideAccessibilityHelper(context));
  }

  public static AccessibilityFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AccessibilityFactory(module, contextProvider);
  }

  @Override
  public CmaAccessibilityManager get() {
    // The Context is fetched on every get(), so each call reaches the module again.
    return provideAccessibility(module, contextProvider.get());
  }
}
