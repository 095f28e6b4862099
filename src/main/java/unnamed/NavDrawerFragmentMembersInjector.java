/*
 * Fills a NavDrawerFragment's injector map, account model and event logger from the component. The
 * map is rebuilt on each call. The other two come from fragmentInjectorProvider and
 * activityInjectorProvider, cast to cpj and BaseController.
 */
package unnamed;

import com.google.vr.expeditions.home.navdrawer.NavDrawerFragment;

final class NavDrawerFragmentMembersInjector
  implements hks
{
  final ExpeditionsComponent component;
  
  public NavDrawerFragmentMembersInjector(ExpeditionsComponent paramExpeditionsComponent)
  {
    component = paramExpeditionsComponent;
  }
  
  @Override
  public final void a(Object paramObject)
  {
    NavDrawerFragment fragment = (NavDrawerFragment)paramObject;
    fragment.injectorMap = component.createInjectorMap();
    fragment.accountModel = ((cpj)component.fragmentInjectorProvider.b());
    fragment.eventLogger = ((BaseController)component.activityInjectorProvider.b());
  }
}
