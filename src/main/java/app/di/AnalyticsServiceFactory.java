/*
 * Supplies an IAnalyticsService that AppModule builds from a UserProfile, an EventBus, four
 * analytics targets (Flurry, Firebase Analytics, console logging and Crashlytics) and a
 * RunnerUtils. The factory keeps one provider per input. get() draws a fresh value from each and
 * hands them, with the module, to the static provide method. That method passes them to
 * AppModule.provideAnalyticsService unchanged and returns what Preconditions.checkNotNullResult
 * gives back. No instance is kept, so whether the service is shared depends on the providers and
 * the module, not on this class.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.analytics.ConsoleLoggingTarget;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FirebaseAnalyticsTarget;
import com.cyteria.cma.aepmobileapp.analytics.FlurryTarget;
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.RunnerUtils;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AnalyticsServiceFactory implements Provider<IAnalyticsService> {
  private final AppModule module;
  /**
   * Supplies the UserProfile that becomes the module's first argument.
   */
  private final Provider<UserProfile> serviceContextProvider;
  private final Provider<EventBus> eventBusProvider;
  /**
   * There is one provider per analytics target. All four targets are fetched on every get(), so
   * each must be available whenever the service is requested.
   */
  private final Provider<FlurryTarget> flurryTargetProvider;
  private final Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider;
  private final Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider;
  private final Provider<CrashlyticsTarget> crashlyticsTargetProvider;
  private final Provider<RunnerUtils> runnerUtilsProvider;

  public AnalyticsServiceFactory(
      AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FlurryTarget> flurryTargetProvider,
      Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider,
      Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider,
      Provider<CrashlyticsTarget> crashlyticsTargetProvider,
      Provider<RunnerUtils> runnerUtilsProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.eventBusProvider = eventBusProvider;
    this.flurryTargetProvider = flurryTargetProvider;
    this.firebaseAnalyticsTargetProvider = firebaseAnalyticsTargetProvider;
    this.consoleLoggingTargetProvider = consoleLoggingTargetProvider;
    this.crashlyticsTargetProvider = crashlyticsTargetProvider;
    this.runnerUtilsProvider = runnerUtilsProvider;
  }

  /**
   * Can be called without a factory when all inputs are already at hand; it adds nothing beyond
   * the module call and Preconditions.checkNotNullResult.
   */
  public static IAnalyticsService provideAnalyticsService(
      AppModule instance,
      UserProfile serviceContext,
      EventBus eventBus,
      FlurryTarget flurryTarget,
      FirebaseAnalyticsTarget firebaseAnalyticsTarget,
      ConsoleLoggingTarget consoleLoggingTarget,
      CrashlyticsTarget crashlyticsTarget,
      RunnerUtils runnerUtils) {
    return Preconditions.checkNotNullResult(
        instance.provideAnalyticsService(
            serviceContext,
            eventBus,
            flurryTarget,
            firebaseAnalyticsTarget,
            consoleLoggingTarget,
            crashlyticsTarget,
            runnerUtils));
  }

  /**
   * Only wraps the constructor; the providers are stored as given and not called until get().
   */
  public static AnalyticsServiceFactory create(
      AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FlurryTarget> flurryTargetProvider,
      Provider<FirebaseAnalyticsTarget> firebaseAnalyticsTargetProvider,
      Provider<ConsoleLoggingTarget> consoleLoggingTargetProvider,
      Provider<CrashlyticsTarget> crashlyticsTargetProvider,
      Provider<RunnerUtils> runnerUtilsProvider) {
    return new AnalyticsServiceFactory(
        module,
        serviceContextProvider,
        eventBusProvider,
        flurryTargetProvider,
        firebaseAnalyticsTargetProvider,
        consoleLoggingTargetProvider,
        crashlyticsTargetProvider,
        runnerUtilsProvider);
  }

  @Override
  public IAnalyticsService get() {
    // Arguments are evaluated left to right, so the UserProfile provider is asked first and
    // RunnerUtils last, each exactly once per call.
    return provideAnalyticsService(
        module,
        serviceContextProvider.get(),
        eventBusProvider.get(),
        flurryTargetProvider.get(),
        firebaseAnalyticsTargetProvider.get(),
        consoleLoggingTargetProvider.get(),
        crashlyticsTargetProvider.get(),
        runnerUtilsProvider.get());
  }
}
