/*
 * Reacts to a click on a tour card's action. It only acts for a card whose position is above 0 and
 * whose tour is not active. It then either calls SearchFragment2.downloadTourDeprecated straight
 * away or goes through a connection check and an account flag.
 */
package unnamed;

import android.view.View;

final class CardActionClickListener2 implements View.OnClickListener {
  private final TourCardViewHolder holder;
  CardActionClickListener2(TourCardViewHolder holder) {
    this.holder = holder;
  }
  @Override
  public final void onClick(View v) {
    TourCardViewHolder holder = this.holder;
    // Cards at position 0 or below ignore the click.
    if (holder.position > 0) {
      // An active tour takes no action.
      if (!holder.presenter.tourStatus.isActive()) {
        SearchPresenter callbacks = holder.tourCallbacks;
        String tourId = holder.presenter.tour.getName();
        // The current account's flag decides only the connection type 3 case below: a confirm
        // dialog when set, the direct call when not.
        boolean isFlagEnabled = AccountPrefs.isFlagEnabled(callbacks.fragment.context, ExpeditionsPrefs.getCurrentAccount(callbacks.fragment.context));
        // On Wi-Fi the call goes straight to downloadTourDeprecated, which throws
        // UnsupportedOperationException.
        if (!NetworkUtil.isConnectedToWifi(callbacks.fragment.context)) {
          if (NetworkUtil.getConnectionType(callbacks.fragment.context) == 3) {
            if (isFlagEnabled) {
              SearchFragment2 searchFragment = callbacks.fragment;
              // The accept, cancel and decline listeners each carry the tour id. Accept and
              // decline also get the fragment.
              DialogAcceptListener dialogAcceptListener = new DialogAcceptListener(searchFragment, tourId);
              DialogCancelListener dialogCancelListener = new DialogCancelListener(tourId);
              DialogDeclineListener onClickListener = new DialogDeclineListener(searchFragment, tourId);
              DialogHelper.showConfirmDialog(searchFragment.k(), dialogAcceptListener, dialogCancelListener, onClickListener);
            } else {
              SearchFragment2.downloadTourDeprecated(tourId);
            }
          } else {
            // Any connection type other than 3 shows a message on the fragment's root view
            // instead.
            SearchFragment2 searchFragment2 = callbacks.fragment;
            ViewUtil.makeMessage(searchFragment2.context, searchFragment2.rootView).c();
          }
        } else {
          SearchFragment2.downloadTourDeprecated(tourId);
        }
      }
    }
  }
}
