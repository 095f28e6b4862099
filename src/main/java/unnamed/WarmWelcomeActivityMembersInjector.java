/*
 * Fills a WarmWelcomeActivity's injector map, account model and event logger from the component.
 * The map is rebuilt on each call. The other two come from fragmentInjectorProvider and
 * activityInjectorProvider, cast to cpj and BaseController.
 */
package unnamed;

import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

final class WarmWelcomeActivityMembersInjector
  implements hks
{
  final ExpeditionsComponent component;
  
  public WarmWelcomeActivityMembersInjector(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    WarmWelcomeActivity activity = (WarmWelcomeActivity)paramObject;
    activity.injectorMap = component.createInjectorMap();
    activity.accountModel = ((cpj)component.fragmentInjectorProvider.b());
    activity.eventLogger = ((BaseController)component.activityInjectorProvider.b());
  }
}
