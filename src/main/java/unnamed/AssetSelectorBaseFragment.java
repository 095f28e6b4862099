/*
 * Base for the toolbar fragments that share an asset-selector header and action-bar menu state.
 * The context passed to a(Context) is cast to SpotlightState and kept as callbacks, and every
 * later method reads tour data and flags from it. Subclasses assign toolbar before they call
 * setUpToolbar. They assign menuState after building their menu, and until then the menu update
 * methods do nothing because menuState is null. bindHeader fills the viewing-mode header from the
 * current tour.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import java.util.Locale;

public abstract class AssetSelectorBaseFragment extends fd {
  private static final String TAG = AssetSelectorBaseFragment.class.getSimpleName();

  /**
   * Set in a(Context) and null before that, so none of the methods that read it may run before
   * attachment.
   */
  protected SpotlightState callbacks;

  /**
   * Built by subclasses when they create their menu; while it is null, applyMenuState,
   * updateMenuItemVisibility and updateCountLabel do nothing.
   */
  protected ToolbarMenuItems menuState;

  /**
   * Assigned by subclasses from their inflated layout before setUpToolbar is called.
   */
  protected Toolbar toolbar;

  public AssetSelectorBaseFragment() {}

  public abstract String getFragmentTag();

  public abstract boolean isToolbarEnabled();

  @Override
  public void a(final Context context) {
    super.a(context);

    try {
      // A context that is not a SpotlightState fails here at attach time rather than on first use;
      // the new exception carries no cause, only the context's string form in its message.
      this.callbacks = (SpotlightState) context;
    } catch (final ClassCastException e) {
      final String valueOf = String.valueOf(context);
      throw new ClassCastException(valueOf
          + " must implement AssetSelectorBaseFragment.Callbacks");
    }
  }

  /**
   * Each lookup tolerates a missing view, so a layout without the backdrop or the header skips
   * that part.
   */
  protected final void bindHeader(final View rootView) {
    final View modeBackdrop = rootView.findViewById(R.id.viewing_mode_backdrop);
    if (modeBackdrop != null) {
      ViewAnimations.animateBackgroundColor(modeBackdrop);
    }

    final View modeHeader = rootView.findViewById(R.id.viewing_mode_header);
    if (modeHeader != null) {
      final ImageView modeImage = (ImageView) modeHeader.findViewById(R.id.viewing_mode_icon);
      final TextView modeName = (TextView) modeHeader.findViewById(R.id.viewing_mode_title);

      // a() tells whether the optional value is present, b() returns it.
      if (this.callbacks.getTour().getThumbnailOptional().a()) {
        ImageLoader.load(k(), (String) this.callbacks.getTour().getThumbnailOptional().b(), 0,
            modeImage);
      } else {
        modeImage.setVisibility(View.GONE);
      }

      // TextUtils.isEmpty treats null and "" alike, so a missing title hides the name view instead
      // of showing a blank line.
      if (!TextUtils.isEmpty(this.callbacks.getTour().getTitle())) {
        modeName.setText(this.callbacks.getTour().getTitle());
      } else {
        modeName.setVisibility(View.GONE);
      }

      final TextView title = (TextView) modeHeader.findViewById(R.id.action_bar_title);
      final TextView subtitle = (TextView) modeHeader.findViewById(R.id.action_bar_subtitle);
      setTextOrHide(title, this.callbacks.getTour().getSubtitle());
      // The plural resource is chosen by scene count, but the quantity comes from getCount():
      // three scenes pick the list plural, exactly one picks the single plural, and in both cases
      // count is filled from getCount().
      setTextOrHide(subtitle, PluralResources.format(m_2(), this.callbacks.getTour()
          .getScenes().size() != 1
          ? R.plurals.toolbar_subtitle_list : R.plurals.toolbar_subtitle_single, "count",
          Integer.valueOf(this.callbacks.getCount())));
    }
  }

  protected final void setUpToolbar() {
    // Skipped when the subclass found no toolbar, so the layout must contain R.id.toolbar for the
    // back navigation icon to appear.
    if (this.toolbar != null) {
      // Installs the toolbar as the activity's action bar with an up button.
      ((pm) m_2()).a(this.toolbar);
      ((pm) m_2()).af().a(true);
      ((pm) m_2()).af().j();
      this.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
      I();
    }
  }

  /**
   * 8 and 0 are View.GONE and View.VISIBLE, so a null or empty text collapses the view and it
   * takes no space.
   */
  protected static void setTextOrHide(final TextView view, final String text) {
    view.setText(text);
    view.setVisibility(TextUtils.isEmpty(text) ? 8 : 0);
  }

  protected final void applyMenuState() {
    if (this.menuState != null) {
      // The expanded state styles the bookmark action view and any other state resets it, so
      // calling this again after the state changes brings the view back in line.
      if (this.callbacks.isExpanded()) {
        ToolbarMenuItems.styleActionView(m_2(), this.menuState.bookmarkItem,
            this.menuState.bookmarkLabel, this.menuState.bookmarkContainer,
            this.menuState.bookmarkIcon);
      } else {
        ToolbarMenuItems.resetActionView(this.menuState.bookmarkItem, this.menuState.bookmarkLabel,
            this.menuState.bookmarkContainer, this.menuState.bookmarkIcon);
      }
    }
  }

  public final void updateMenuItemVisibility() {
    if (this.menuState != null) {
      // When not visible, the overflow item is hidden and disabled together, and the early return
      // keeps the enabling branch from running.
      if (!this.callbacks.isVisible()) {
        if (this.menuState.overflowItem != null) {
          this.menuState.overflowItem.setVisible(false);
          this.menuState.overflowItem.setEnabled(false);
        }
        return;
      }
      if (this.menuState.overflowItem != null) {
        this.menuState.overflowItem.setVisible(true);
        this.menuState.overflowItem.setEnabled(true);
      }
    }
  }

  public final void updateCountLabel() {
    if (this.menuState != null) {
      // Only the cast item's action view shows the count, so a menu without a cast item leaves
      // nothing to update.
      final int size = this.callbacks.getExplorerCount();
      final ToolbarMenuItems tbmi = this.menuState;
      final pm activity = m_2();
      if (tbmi.castItem != null) {
        final TextView countLabel = (TextView) tbmi.castItem.getActionView()
            .findViewById(R.id.toolbar_cast_label);
        // The spoken description uses a plural phrase for screen readers, while the visible text
        // is only the number.
        countLabel
            .setContentDescription(PluralResources.format(activity, R.plurals.accessibility_dock_label,
                "count", Integer.valueOf(size)));
        // Formats with the default locale, so the number appears in the user's digits.
        countLabel.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(size)));
        countLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.quantum_ic_dock_white_24,
            0, 0, 0);
        return;
      }
    }
  }
}
