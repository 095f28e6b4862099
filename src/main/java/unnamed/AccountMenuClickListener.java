/*
 * Handles a click on the warm-welcome account control. If the activity's account model state has a
 * count of zero, the click only shows the popup anchored at the clicked view. Otherwise, on the UI
 * thread, it opens one of two dialogs through the presenter's fragment manager. The incognito menu
 * opens when the incognito state is present and enabled, and the account menu opens otherwise. An
 * existing dialog is reused, or a new one is created and bound to the presenter's model. Only a
 * shown account menu also logs a StreetViewRequest event for the selected account.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

public final class AccountMenuClickListener implements View.OnClickListener {
  private final WarmWelcomeActivity activity;
  private final WarmWelcomePresenter presenter;

  public AccountMenuClickListener(WarmWelcomeActivity activity, WarmWelcomePresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public final void onClick(View param) {
    WarmWelcomeActivity activity = this.activity;
    WarmWelcomePresenter presenter = this.presenter;
    // A zero count ends the click here, so neither dialog is looked up, created or shown.
    if (activity.accountModel.getState().getCount() == 0) {
      activity.accountModel.getPopup().getAnchor().show(param, null);
      return;
    }
    // The dialog lookup, creation and show calls below are made under this UI-thread check.
    MainThreadUtils.checkUiThread();
    Optional incognitoState = presenter.model.getIncognitoState();
    if (incognitoState.isPresent() && ((IncognitoState) incognitoState.get()).enabled) {
      Optional incognitoStateOpt = presenter.model.getIncognitoState();
      Preconditions2.checkState(incognitoStateOpt.isPresent(), "Incognito support is not enabled.");
      Preconditions2.checkState(((IncognitoState) incognitoStateOpt.get()).enabled, "Incognito mode is off.");
      IncognitoMenuDialog dialog = WarmWelcomePresenter.findIncognitoMenu(presenter.fragmentManager);
      if (dialog == null) {
          dialog = new IncognitoMenuDialog();
          dialog.setArguments(new Bundle());
          dialog.setModel(presenter.model);
      } else {
          // A dialog already attached is reused only while its anchorId is still -1. Any other
          // value makes checkArgument fail instead of re-anchoring a visible menu.
          boolean isDefaultAnchor = dialog.anchorId == -1;
          Preconditions2.checkArgument(isDefaultAnchor, "Anchor cannot be changed while account menu is visible.");
      }
      // When canShow returns false, a newly created dialog is simply dropped and nothing is shown.
      if (presenter.canShow(dialog)) {
        dialog.show(presenter.fragmentManager, WarmWelcomePresenter.INCOGNITO_MENU_TAG);
      }
    } else {
      AccountModel accountModel = presenter.model.getAccountModel();
      // Both preconditions fail with IllegalStateException-style checks before any dialog work: an
      // unloaded model or an empty account list stops the click.
      Preconditions2.checkState(accountModel.loaded, "Cannot open account menu before model is loaded.");
      Preconditions2.checkState(accountModel.getCount() > 0, "Cannot open account menu when the account list is empty");
      AccountMenuDialog dialog2 = WarmWelcomePresenter.findAccountMenu(presenter.fragmentManager);
      if (dialog2 == null) {
          dialog2 = new AccountMenuDialog();
          dialog2.setArguments(new Bundle());
          dialog2.setModel(presenter.model);
      } else {
          boolean isDefaultAnchor2 = dialog2.anchorId == -1;
          Preconditions2.checkArgument(isDefaultAnchor2, "Anchor cannot be changed while account menu is visible.");
      }
      if (presenter.canShow(dialog2)) {
        dialog2.show(presenter.fragmentManager, WarmWelcomePresenter.ACCOUNT_MENU_TAG);
        // Logging happens only after the account menu was actually shown, never on the incognito
        // path or when canShow refuses.
        AccountEventLogger eventLogger = presenter.model.getEventLogger();
        Optional selectedAccount = accountModel.getSelectedAccount();
        // Each field write is preceded by copyOnWrite and paired with its own bit in flags: type
        // with 2, style with 0x20, source with 8 and count with 1.
        ProtoBuilder requestBuilder = StreetViewRequest.DEFAULT_INSTANCE.createBuilder();
        requestBuilder.copyOnWrite();
        StreetViewRequest requestProto = (StreetViewRequest) requestBuilder.instance;
        requestProto.type = 1;
        requestProto.flags |= 2;

        requestBuilder.copyOnWrite();
        StreetViewRequest requestProto2 = (StreetViewRequest) requestBuilder.instance;
        requestProto2.style = 8;
        requestProto2.flags |= 0x00000020;

        requestBuilder.copyOnWrite();
        StreetViewRequest requestProto3 = (StreetViewRequest) requestBuilder.instance;
        requestProto3.source = 3;
        requestProto3.flags |= 8;

        requestBuilder.copyOnWrite();
        StreetViewRequest requestProto4 = (StreetViewRequest) requestBuilder.instance;
        requestProto4.count = 36;
        requestProto4.flags |= 1;
        // The selected account is passed as an Optional, so an event is logged even when no
        // account is selected.
        eventLogger.log(selectedAccount, (StreetViewRequest) requestBuilder.build());
      }
    }
  }
}
