/*
 * Account menu whose header toggles a body list between expanded and collapsed with a slide
 * animation. The header's h flag is the expanded state: toggleExpanded flips and animates it,
 * updateHeader sets body visibility from it, and onSaveInstanceState and onRestoreInstanceState
 * carry it through a Bundle. Account-model changes arrive through AccountStateObserver, which is
 * registered only after bind and while attached, and each one reruns updateHeader. When the model
 * enables the account chip, the chip is shown, given the width in onMeasure and accounted for in
 * the header's bottom padding.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.onegoogle.accountmenu.internal.MyAccountChip;
import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAccountMenuView extends BaseAccountMenuView {
  public static final int STATE_COLLAPSED = 0;
  /**
   * Keys are prefixed with the class name so they cannot clash, and the superclass state is nested
   * under its own key.
   */
  private static final String SUPER_STATE_KEY =
      String.valueOf(ExpandableAccountMenuView.class.getName()).concat(".superState");
  private static final String EXPANDED_KEY =
      String.valueOf(ExpandableAccountMenuView.class.getName()).concat(".expanded");

  /**
   * Set in bind and null before it, which onAttachedToWindow and onRestoreInstanceState check.
   */
  private AccountModel accountState;
  private cpj accountModel;
  protected final ViewGroup bodyContainer;

  private final MainThreadUtils accountStateObserver = new AccountStateObserver(this);

  /**
   * Keeps the observer from being added twice when both bind and onAttachedToWindow try to
   * register.
   */
  private boolean listenerRegistered;
  /**
   * A new toggle cancels this set before starting its own, and AnimationCleanupListener nulls it
   * at the end.
   */
  public AnimatorSet runningAnimation = null;

  private final MyAccountChip accountChip;

  public ExpandableAccountMenuView(Context context) {
    this(context, null);
  }

  public ExpandableAccountMenuView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, R.attr.og_ambientMenuStyle);
  }

  public ExpandableAccountMenuView(
      Context context, AttributeSet attributeSet, int defStyleAttr) {
    // setScrollListener and the lookups below need the views the superclass constructor inflated.
    super(context, attributeSet, defStyleAttr, R.layout.og_expandable_account_menu_view);

    setScrollListener();
    this.bodyContainer = (ViewGroup) findViewById(R.id.og_body_container);
    this.headerView.setOnClickListener(new HeaderClickListener(this));
    this.accountChip = (MyAccountChip) findViewById(R.id.account_chip);
    // Matches the value toggleExpanded assigns while the header's h flag is false, the collapsed
    // state.
    this.accountChip.a = 14;
  }

  /**
   * Refreshing right after adding the observer picks up changes made while the view was not
   * listening.
   */
  private final void registerAccountStateObserver() {
    if (!this.listenerRegistered) {
      this.accountState.addObserver(this.accountStateObserver);
      this.listenerRegistered = true;
      updateHeader();
    }
  }

  /** Visual element describing this menu. */
  @Override
  protected StreetViewRequest getVisualElement() {
    // Builds a fresh request on each call. copyOnWrite precedes every write to builder.instance,
    // and each field write also sets its own bit in flags.
    fea builder = StreetViewRequest.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    StreetViewRequest instance = (StreetViewRequest) builder.instance;
    instance.type = 6;
    instance.flags |= 2;
    builder.copyOnWrite();
    StreetViewRequest instance1 = (StreetViewRequest) builder.instance;
    instance1.style = 7;
    instance1.flags |= 0x20;
    builder.copyOnWrite();
    StreetViewRequest instance2 = (StreetViewRequest) builder.instance;
    instance2.source = 3;
    instance2.flags |= 8;
    return (StreetViewRequest) builder.build();
  }

  @Override
  public final void bind(cpj accountModel, cpu listener) {
    this.accountModel = accountModel;
    this.accountState = accountModel.getAccountModel();
    // Chip visibility follows the model option, and the body view's d flag is set to the opposite
    // of it.
    if (accountModel.getMyAccountChipOptions().isEnabled()) {
      this.accountChip.setVisibility(0);
      this.accountChip.a(accountModel, getVisualElement());
      this.bodyView.d = false;
    } else {
      this.accountChip.setVisibility(8);
      this.bodyView.d = true;
    }
    // super.bind ends in this class's updateHeader, which reads accountState and accountModel, so
    // both are assigned above.
    super.bind(accountModel, listener);
    // When the view is not attached yet, registration waits for onAttachedToWindow.
    if (ViewSupport.isAttachedToWindow(this)) {
      registerAccountStateObserver();
    }
  }

  final void toggleExpanded() {
    // Nothing to expand without accounts.
    if (this.accountState.getAccountCount() == 0) {
      return;
    }
    this.scrollView.scrollTo(0, 0);
    ViewGroup viewGroup = (ViewGroup) this.bodyView.getParent();
    // Collects the body and every later sibling, then every sibling after the body's parent in the
    // grandparent, so content below the body moves with it. For example, parent [header, body,
    // footer] and grandparent [parent, X] gives body, footer, X.
    List list = new ArrayList();
    for (int indexOfChild = viewGroup.indexOfChild(this.bodyView);
        indexOfChild < viewGroup.getChildCount();
        indexOfChild++) {
      list.add(viewGroup.getChildAt(indexOfChild));
    }
    ViewGroup viewGroup2 = (ViewGroup) viewGroup.getParent();
    for (int indexOfChild2 = viewGroup2.indexOfChild(viewGroup) + 1;
        indexOfChild2 < viewGroup2.getChildCount();
        indexOfChild2++) {
      list.add(viewGroup2.getChildAt(indexOfChild2));
    }
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setDuration((long)getResources().getInteger(android.R.integer.config_shortAnimTime));
    this.bodyView.measure(-1, -2);
    // The measured body height is the slide distance for every collected view.
    float measuredHeight = (float) this.bodyView.getMeasuredHeight();
    float translationY = this.bodyView.getTranslationY();
    List<Animator> animators = new ArrayList<>();
    SelectedAccountHeaderView selectedAccountHeaderView = this.headerView;
    // expand is the opposite of the header's current h flag and is handed to the header before the
    // animation is built.
    boolean expand = !selectedAccountHeaderView.h;
    selectedAccountHeaderView.a(expand);
    this.accountChip.a = !this.headerView.h ? 14 : 1;
    float targetY = 0.0f;
    // Collapse runs from the current offset to -height and hides the body at the end. Expand runs
    // to 0, starting from -height when the views are at rest, and shows the body at the start. For
    // example, with height 300 at rest, expand runs -300 to 0 and collapse runs 0 to -300.
    if (!expand) {
      targetY = -measuredHeight;
      animatorSet.addListener(new CollapseAnimationEndListener(this, list));
    } else {
      if (translationY == 0.0f) {
        translationY = -measuredHeight;
      }
      animatorSet.addListener(new ExpandAnimationStartListener(this));
    }
    int size = list.size();
    for (int i = 0; i < size; i++) {
      animators.add(
          ObjectAnimator.ofFloat((View) list.get(i), "translationY", translationY, targetY));
    }
    animatorSet.playTogether(animators);
    animatorSet.addListener(new AnimationCleanupListener(this));
    AnimatorSet animatorSet2 = this.runningAnimation;
    // Cancelling also fires the old set's end listeners, so its cleanup runs before the new set is
    // stored.
    if (animatorSet2 != null) {
      animatorSet2.cancel();
    }
    this.runningAnimation = animatorSet;
    animatorSet.start();
    AccountEventLogger logger = this.visualElements;
    // The logged request copies getVisualElement and adds a count chosen by the h flag after the
    // toggle. This needs visualElements, so bind must have run.
    Object selectedAccount = this.accountState.getAccount();
    fea builder = getVisualElement().toBuilder();
    int i2 = !this.headerView.h ? 38 : 37;
    builder.copyOnWrite();
    StreetViewRequest instance = (StreetViewRequest) builder.instance;
    StreetViewRequest defaultInstance = StreetViewRequest.DEFAULT_INSTANCE;
    instance.count = i2 - 1;
    instance.flags |= 1;
    logger.logEvent(selectedAccount, (StreetViewRequest) builder.build());
    // Only the base update here; the body's visibility is left to the animation listeners.
    super.updateHeader();
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Before bind there is nothing to observe; bind registers by itself if the view is already
    // attached.
    if (this.accountState != null) {
      registerAccountStateObserver();
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    AccountModel accounts = this.accountState;
    // Clearing the flag lets the next attach register the observer again.
    if (accounts != null) {
      accounts.removeObserver(this.accountStateObserver);
      this.listenerRegistered = false;
    }
    this.headerView.g.setOnClickListener(null);
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onMeasure(int i, int i2) {
    cpj manager = this.accountModel;
    // The chip gets the available width from the width spec before the normal measure pass.
    if (manager != null && manager.getMyAccountChipOptions().isEnabled()) {
      this.accountChip.a(View.MeasureSpec.getSize(i));
    }
    super.onMeasure(i, i2);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    // Only Bundles from onSaveInstanceState are unpacked; any other state goes straight to the
    // superclass.
    if (parcelable instanceof Bundle) {
      Bundle bundle = (Bundle) parcelable;
      Parcelable parcelable2 = bundle.getParcelable(SUPER_STATE_KEY);
      this.headerView.a(bundle.getBoolean(EXPANDED_KEY));
      // Without accountState, bind's own updateHeader later applies the restored flag.
      if (this.accountState != null) {
        updateHeader();
      }
      parcelable = parcelable2;
    }
    super.onRestoreInstanceState(parcelable);
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    // The superclass state nests in the bundle so restore can hand it back unchanged.
    bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
    bundle.putBoolean(EXPANDED_KEY, this.headerView.h);
    return bundle;
  }

  @Override
  public final void updateHeader() {
    super.updateHeader();
    // The body shows only when expanded with at least one account; expanded with 0 accounts still
    // hides it.
    this.bodyView.setVisibility(
        this.headerView.h && this.accountState.getAccountCount() != 0 ? 0 : 8);
    // When the chip is enabled, the bottom padding of header view b uses one of two dimensions,
    // picked by whether the chip is visible after a().
    if (this.accountModel.getMyAccountChipOptions().isEnabled()) {
      this.accountChip.a();
      SelectedAccountHeaderView selectedAccountHeaderView = this.headerView;
      int i;
      if (this.accountChip.getVisibility() == 0) {
        i = R.dimen.og_vertical_margin_expanded_with_chip;
      } else {
        i = R.dimen.og_vertical_margin_expanded_without_chip;
      }
      View view = selectedAccountHeaderView.b;
      view.setPadding(view.getPaddingLeft(), selectedAccountHeaderView.b.getPaddingTop(),
          selectedAccountHeaderView.b.getPaddingRight(),
          selectedAccountHeaderView.getResources().getDimensionPixelSize(i));
    }
  }

  @Override
  public final void setScrollOffset(int i) {
    // No-op for the expandable menu.
  }

  @Override
  protected final View getAnchorView() {
    // The header is the view ScrollAlphaListener recolors and raises.
    return this.headerView;
  }
}
