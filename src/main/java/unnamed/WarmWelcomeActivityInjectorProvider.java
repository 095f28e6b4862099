package unnamed;

/**
 * Gives ExpeditionsComponent's injector factory for WarmWelcomeActivity; the injector map holds it under the
 * class name.
 */
final class WarmWelcomeActivityInjectorProvider
  implements ifm
{
  final ExpeditionsComponent component;
  
  public WarmWelcomeActivityInjectorProvider(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final hkr b()
  {
    return new WarmWelcomeActivityInjectorFactory(component);
  }
}
