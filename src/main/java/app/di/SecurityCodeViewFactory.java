/*
 * Assembles a SecurityCodeViewImpl from a LayoutInflaterFactory, a SecurityCodePresenter and an
 * EventBus. Each is taken from its provider when get() runs and passed to
 * AppModule.provideSecurityCodeView. The presenter input can come from
 * SecurityCodePresenterFactory, so resolving a view also runs that presenter provider's get(). The
 * factory keeps only the module and the three providers.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeViewImpl;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SecurityCodeViewFactory implements Provider<SecurityCodeViewImpl> {
  private AppModule module;

  private Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider;

  private Provider<SecurityCodePresenter> presenterProvider;

  private Provider<EventBus> busProvider;

  public SecurityCodeViewFactory(AppModule module,
      Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider,
      Provider<SecurityCodePresenter> presenterProvider, Provider<EventBus> busProvider) {
    this.module = module;
    this.layoutInflaterFactoryProvider = layoutInflaterFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.busProvider = busProvider;
  }

  public static SecurityCodeViewFactory create(AppModule module,
      Provider<LayoutInflaterFactory> layoutInflaterFactoryProvider,
      Provider<SecurityCodePresenter> presenterProvider, Provider<EventBus> busProvider) {
    return new SecurityCodeViewFactory(module, layoutInflaterFactoryProvider, presenterProvider, busProvider);
  }

  @Override
  public SecurityCodeViewImpl get() {
    // Providers are read once per get() in argument order: inflater factory first, presenter
    // second and bus last.
    return provideSecurityCodeView(
        module,
        layoutInflaterFactoryProvider.get(),
        presenterProvider.get(),
        busProvider.get());
  }

  /**
   * Lets callers pass ready values straight to the module.
   */
  public static SecurityCodeViewImpl provideSecurityCodeView(AppModule instance,
      LayoutInflaterFactory layoutInflaterFactory,
      SecurityCodePresenter presenter, EventBus eventBus) {
    return Preconditions.checkNotNullResult(instance.provideSecurityCodeView(layoutInflaterFactory, presenter, eventBus));
  }
}
