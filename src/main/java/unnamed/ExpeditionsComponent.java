/*
 * Builds a graph of providers once in its constructor and uses them to fill fields of the
 * application, WarmWelcomeActivity and NavDrawerFragment. Injecting the application stores an
 * injector map from those two class names to their injector providers. The members injectors then
 * read the account model and controller from this component's providers.
 */
package unnamed;

import com.google.vr.expeditions.application.ExpeditionsApplication;

public final class ExpeditionsComponent
  implements ExpeditionsApplicationInjector
{
  /**
   * One shared provider of eag.a, reused for every dependency this component leaves unset.
   */
  private static final ifm absentProvider = hlc.a(eag.a);
  private final ifm accountConverterFactoryProvider;
  private final ifm accountsModelProvider;
  private final ifm configurationProvider;
  private final ifm contextProvider;
  private final ifm controllerParamsProvider;
  private final ifm requestListenerProvider;
  public final ifm fragmentInjectorProvider;
  private final ifm listenerProvider;
  public final ifm activityInjectorProvider;
  private final ifm callbacksProvider;
  private final ifm loggerProvider;
  private final ifm warmWelcomeActivityInjectorProvider;
  private final ifm navDrawerFragmentInjectorProvider;
  
  public ExpeditionsComponent(ContextHolder paramContextHolder)
  {
    warmWelcomeActivityInjectorProvider = new WarmWelcomeActivityInjectorProvider(this);
    navDrawerFragmentInjectorProvider = new NavDrawerFragmentInjectorProvider(this);
    contextProvider = new ContextProvider(paramContextHolder);
    accountConverterFactoryProvider = hla.a(ProvidersHolder.accountConverterFactory);
    accountsModelProvider = hla.a(new AccountsModelFactory(accountConverterFactoryProvider));
    configurationProvider = hla.a(new ConfigurationFactory());
    // Order matters: each factory receives providers assigned above it, so moving a line would
    // pass null. Controller params, listener, callbacks and request listener all point to the
    // shared eag.a provider.
    controllerParamsProvider = absentProvider;
    listenerProvider = controllerParamsProvider;
    loggerProvider = hla.a(new ImageLoaderFactory(contextProvider, listenerProvider));
    fragmentInjectorProvider = hla.a(new AccountsControllerFactory(contextProvider, accountConverterFactoryProvider, accountsModelProvider, configurationProvider, controllerParamsProvider, loggerProvider, listenerProvider));
    callbacksProvider = absentProvider;
    requestListenerProvider = callbacksProvider;
    activityInjectorProvider = hla.a(new ControllerFactory(contextProvider, configurationProvider, fragmentInjectorProvider, requestListenerProvider, requestListenerProvider, controllerParamsProvider, loggerProvider));
  }
  
  public static ExpeditionsComponentBuilder builder()
  {
    return new ExpeditionsComponentBuilder();
  }
  
  /**
   * Builds a new hkv on every call from eeo.a and a two-entry map keyed by fully qualified class
   * name, so a renamed class no longer matches its entry.
   */
  public final hkv createInjectorMap()
  {
    ede localImmutableMap = eeo.a;
    return new hkv(localImmutableMap, ede.a("com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity", warmWelcomeActivityInjectorProvider, "com.google.vr.expeditions.home.navdrawer.NavDrawerFragment", navDrawerFragmentInjectorProvider));
  }
  
  @Override
  public final void a(Object paramObject)
  {
    ((ExpeditionsApplication)paramObject).injectorMap = createInjectorMap();
  }
}
