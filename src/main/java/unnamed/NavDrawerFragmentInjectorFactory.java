/*
 * Makes members injectors for NavDrawerFragment: the object is cast (a different type throws
 * ClassCastException), passed to hqo.a, and a new injector bound to the component is returned.
 */
package unnamed;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

final class NavDrawerFragmentInjectorFactory
  implements hkr
{
  final ExpeditionsComponent component;
  
  public NavDrawerFragmentInjectorFactory(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final hks a(Object paramObject)
  {
    hqo.a((NavDrawerFragment)paramObject);
    return new NavDrawerFragmentMembersInjector(component);
  }
}
