package unnamed;

import android.view.View;

/**
 * The home screen's views: the home content, which snackbars are shown in (ViewProvider2), and the
 * classroom layout, which full-screen fragments are added to.
 */
public interface HomeViewHost extends ViewProvider2, FullscreenFragmentContainerProvider {
  View getHomeView();

  View getClassroomView();

  @Override
  default View getView() {
    return getHomeView();
  }

  @Override
  default View getContainer() {
    return getClassroomView();
  }
}
