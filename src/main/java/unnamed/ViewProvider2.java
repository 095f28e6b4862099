package unnamed;

import android.view.View;

/** Represents any object that produces a view as its output. */
public interface ViewProvider2 {
  /** Returns the View. */
  View getView();
}
