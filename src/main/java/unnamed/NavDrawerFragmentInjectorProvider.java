package unnamed;

/**
 * Gives ExpeditionsComponent's injector factory for NavDrawerFragment; the injector map holds it under the
 * class name.
 */
final class NavDrawerFragmentInjectorProvider
  implements ifm
{
  final ExpeditionsComponent component;
  
  public NavDrawerFragmentInjectorProvider(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final hkr b()
  {
    return new NavDrawerFragmentInjectorFactory(component);
  }
}
