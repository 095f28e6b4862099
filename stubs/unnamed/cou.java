// Stand-in for the account-menu library's menu manager as the screens create it (obfuscated as
// cou; the library can't be had here): made from the host's fragment manager, the screen's
// lifecycle registry and the model.
package unnamed;

public class cou extends WarmWelcomePresenter {
  public cou(ga host, LifecycleRegistry lifecycle, cpj model) {
    super(host, model);
  }
}
