/*
 * Makes members injectors for WarmWelcomeActivity: the object is cast (a different type throws
 * ClassCastException), passed to hqo.a, and a new injector bound to the component is returned.
 */
package unnamed;

import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

final class WarmWelcomeActivityInjectorFactory
  implements hkr
{
  final ExpeditionsComponent component;
  
  public WarmWelcomeActivityInjectorFactory(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final hks a(Object paramObject)
  {
    hqo.a((WarmWelcomeActivity)paramObject);
    return new WarmWelcomeActivityMembersInjector(component);
  }
}
