/*
 * Inflates a subclass-supplied layout and wires its header, body list and policy footer to an
 * account model in bind. Subclasses provide the layout id, a visual element for logging, an anchor
 * view and a scroll-offset handler. updateHeader reads the model that bind stores on the header
 * view, so bind must run first. bind itself ends by calling updateHeader, which subclasses may
 * override.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.policyfooter.PolicyFooterView;
import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBodyView;
import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

/** Base view of the account menu: selected account header, body list and policy footer. */
public abstract class BaseAccountMenuView extends LinearLayout {
  /** Invoked when the menu should close. */
  public OnCloseListener closeListener;

  /**
   * Taken from the model in bind and null until then, so any subclass logging needs bind to have
   * run.
   */
  protected AccountEventLogger visualElements;

  public final SelectedAccountHeaderView headerView;

  protected final AccountMenuBodyView bodyView;

  /**
   * Gets a ScrollAlphaListener through setScrollListener.
   */
  protected final NestedScrollView scrollView;

  private final PolicyFooterView footerView;

  /** Background color of the anchor view once scrolled past the header height. */
  public final int scrimColor;

  /**
   * layoutId is inflated into this view, so it must contain the header, body, scroll and footer
   * ids looked up below.
   */
  protected BaseAccountMenuView(Context context, AttributeSet attributeSet, int i, int layoutId) {
    super(context, attributeSet, i);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(layoutId, this);
    this.headerView = (SelectedAccountHeaderView) findViewById(R.id.og_selected_account_header);
    this.bodyView = (AccountMenuBodyView) findViewById(R.id.og_account_menu_body_view);
    this.scrollView = (NestedScrollView) findViewById(R.id.og_scroll_view);
    this.footerView = (PolicyFooterView) findViewById(R.id.og_footer_view);
    // Values come from the XML attributes, then the default style attribute i, then
    // og_AmbientMenuStyle as the fallback.
    TypedArray obtainStyledAttributes =
        context.obtainStyledAttributes(
            attributeSet, AccountMenuStyleable.ATTRS, i, R.style.og_AmbientMenuStyle);
    try {
      // Falls back to 0, fully transparent, when unset. Recycling in finally releases the
      // TypedArray even if getColor throws.
      this.scrimColor = obtainStyledAttributes.getColor(9, 0);
    } finally {
      obtainStyledAttributes.recycle();
    }
  }

  /**
   * Passed to the header, body and footer for logging. ExpandableAccountMenuView builds a new
   * instance on every call.
   */
  protected abstract StreetViewRequest getVisualElement();

  /**
   * ScrollAlphaListener compares the scroll offset against this threshold. It is reread from
   * resources on each call.
   */
  final float getMinHeaderHeight() {
    return getResources().getDimension(R.dimen.og_margin_header_min);
  }

  /** Binds the header, the body and the footer to the given model. */
  public void bind(cpj accountModel, cpu listener) {
    // Stored first so later logging, including from subclasses, uses this model's logger.
    this.visualElements = accountModel.getVisualElementLogger();
    SelectedAccountHeaderView selectedAccountHeaderView = this.headerView;
    StreetViewRequest visualElement = getVisualElement();
    ebb.a(accountModel);
    selectedAccountHeaderView.j = accountModel;
    selectedAccountHeaderView.i = listener;
    selectedAccountHeaderView.k =
        new AccountTextBinder(
            selectedAccountHeaderView, accountModel.getAccountConverter(), null, null);
    ebb.a(visualElement);
    selectedAccountHeaderView.l = visualElement;
    selectedAccountHeaderView.a(selectedAccountHeaderView.d);
    selectedAccountHeaderView.a(selectedAccountHeaderView.e);
    selectedAccountHeaderView.a(selectedAccountHeaderView.f);
    selectedAccountHeaderView.e.a(accountModel.getParticleDiscSetup());
    selectedAccountHeaderView.f.a(accountModel.getParticleDiscSetup());
    eaz decoration = accountModel.getDiscDecorations().getSelectedAccountDecoration();
    // With a selected-account decoration, disc d is driven by a DecorationUpdater through an
    // attach listener. Without one, it gets the plain particle disc setup.
    if (decoration.a()) {
      AccountParticleDisc accountParticleDisc = selectedAccountHeaderView.d;
      AccountDecorationSource decorationSource = (AccountDecorationSource) decoration.b();
      DecorationUpdater decorationUpdater =
          new DecorationUpdater(selectedAccountHeaderView, decorationSource);
      View.OnAttachStateChangeListener attachListener =
          new DecorationAttachListener(selectedAccountHeaderView, decorationUpdater, null, null);
      // addOnAttachStateChangeListener reports only future attaches, so an already attached disc
      // gets the attach callback by hand.
      if (ViewSupport.isAttachedToWindow(accountParticleDisc)) {
        attachListener.onViewAttachedToWindow(accountParticleDisc);
      }
      accountParticleDisc.addOnAttachStateChangeListener(attachListener);
    } else {
      selectedAccountHeaderView.d.a(accountModel.getParticleDiscSetup());
    }
    AccountParticleDisc condensedDisc =
        (AccountParticleDisc) selectedAccountHeaderView.findViewById(R.id.og_condensed_particle_disc);
    condensedDisc.a(
        accountModel.getImageRetriever(),
        accountModel.getAccountConverter(),
        accountModel.getAccountClass());
    condensedDisc.a((Object) null);
    AccountMenuBodyView accountMenuBodyView = this.bodyView;
    // ActionForwarder looks up closeListener at close time, so the listener may be assigned after
    // bind.
    ActionForwarder actionForwarder = new ActionForwarder(this);
    StreetViewRequest visualElement2 = getVisualElement();
    RecyclerView recyclerView = accountMenuBodyView.a;
    // AccountMenuLayoutManager allows vertical scrolling only while the body view's c flag is
    // true.
    recyclerView.setLayoutManager(
        new AccountMenuLayoutManager(accountMenuBodyView, recyclerView.getContext()));
    AccountMenuBodyBinder.bind(
        accountMenuBodyView.a, accountModel, listener, actionForwarder, visualElement2);
    accountMenuBodyView.b.a(accountModel, visualElement2);
    accountMenuBodyView.e = accountModel.getAccountModel();
    PolicyLinkHandler linkHandler =
        new PolicyLinkHandler(accountModel.getAccountConverter(), null, null);
    accountModel.getDiscDecorations().getSecondaryDecoration();
    PolicyFooterView policyFooterView = this.footerView;
    PolicyFooterConfigBuilder builder = AbstractPolicyFooterSpec.builder();
    // The account model is captured now, but getSelectedAccount is called whenever the footer
    // asks, so the footer sees the current selection.
    builder.setAccountSupplier(accountModel.getAccountModel()::getSelectedAccount);
    builder.setVisualElements(accountModel.getVisualElementLogger(), getVisualElement());
    eaz primaryOverride = eag.a;
    PolicyClickListener primaryListener = linkHandler::openPrimaryLink;
    primaryOverride.a(primaryListener);
    builder.setPrimaryLinkListener(primaryListener);
    eaz secondaryOverride = eag.a;
    PolicyClickListener secondaryListener = linkHandler::openSecondaryLink;
    secondaryOverride.a(secondaryListener);
    builder.setSecondaryLinkListener(secondaryListener);
    builder.setOptionalLinks(eag.a, eag.a);
    policyFooterView.a(builder.build());
    // Fills the header and body from the current account state once everything is wired.
    updateHeader();
  }

  /** Listens for scroll changes of the scroll view. */
  protected final void setScrollListener() {
    this.scrollView.onScrollListener = new ScrollAlphaListener(this);
  }

  /** Updates both the header view and the body view. */
  public void updateHeader() {
    SelectedAccountHeaderView headerView = this.headerView;
    // The model comes from the header, where bind stored it, so bind must have run before this.
    AccountModel accounts = headerView.j.getAccountModel();
    int accountCount = accounts.getAccountCount();
    Object selectedAccount = accounts.getAccount();
    // With no accounts, the header's h flag is forced false. ExpandableAccountMenuView treats h as
    // expanded, so an empty model always shows collapsed.
    if (accountCount <= 0) {
      headerView.h = false;
    }
    // Views a and b swap: a selected account shows b and hides a, and no selection does the
    // reverse.
    headerView.a.setVisibility(selectedAccount != null ? 8 : 0);
    headerView.b.setVisibility(selectedAccount != null ? 0 : 8);
    // There are three cases. A selected account binds its text. Zero accounts turns c into an
    // add-account button. For example, 3 accounts with none selected shows the all-accounts label
    // and makes c unclickable.
    if (selectedAccount != null) {
      headerView.k.bind(selectedAccount);
    } else if (accountCount <= 0) {
      headerView.c.setText(R.string.og_add_account_button);
      headerView.c.setOnClickListener(new AddAccountClickListener(headerView, accounts));
    } else {
      headerView.c.setText(R.string.og_all_accounts_name);
      headerView.c.setOnClickListener(null);
      headerView.c.setClickable(false);
    }
    headerView.h();
    headerView.g();
    headerView.f();
    this.bodyView.a();
  }

  /** Called with the scroll view's new vertical offset. */
  public abstract void setScrollOffset(int i);

  /**
   * ScrollAlphaListener changes this view's background and elevation on API 21 and up.
   */
  protected abstract View getAnchorView();
}
