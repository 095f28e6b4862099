// Stand-in for Firebase's component-runtime ComponentRegistrar (Firebase can't be had here): a
// library's list of the components it provides.
package unnamed;

import java.util.List;

public interface ComponentRegistrar {
  List getComponents();
}
