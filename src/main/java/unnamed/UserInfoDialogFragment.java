/*
 * Dialog that shows the current account name, the network name after a label, and a formatted
 * guide id, with a button that dismisses it. The three values are gathered together. Any exception
 * while gathering them replaces all three with fallback text and logs the error.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class UserInfoDialogFragment extends DialogFragmentBase {

  public static final String TAG = UserInfoDialogFragment.class.getSimpleName();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = requireActivity().getLayoutInflater().inflate(2131558505, null);
    // The fragment's context is used for the preference, network and guide id lookups.
    Context context = getContext();

    ((Button) view.findViewById(2131362151)).setOnClickListener(new UserInfoDismissListener(this));

    String userName;
    String wifiName;
    String guideId;
    // One try covers all three lookups, so a failure in a later step discards earlier successes.
    // For example, if the network lookup throws after the name was read, the name shows as the
    // fallback.
    try {
      userName = (String) ExpeditionsPrefs.getCurrentAccountName(context).b();
      // A missing name is turned into an exception so that it takes the same fallback path.
      if (userName == null) {
        throw new NullPointerException("Unable to retrieve user name.");
      }
      wifiName = WifiStatus.get(context).networkName;
      guideId = GuideIdCalculator.format(GuideIdCalculator.calculate(context));
    } catch (Exception e) {
      Log.e(TAG, "Unable to successfully retrieve data.", e);
      userName = "Unknown user";
      wifiName = "Unknown wifi";
      guideId = "Invalid code";
    }

    ((TextView) view.findViewById(2131362159)).setText(userName);

    TextView wifiNameView = (TextView) view.findViewById(2131362160);
    String wifiLabel = getString(2131886542);
    // The builder is sized exactly: label, one space, then the name. For example, "Net:" and
    // "home" give 4 + 1 + 4 = 9 characters. A null name prints as "null".
    wifiNameView.setText(
        new StringBuilder(String.valueOf(wifiLabel).length() + 1 + String.valueOf(wifiName).length())
            .append(wifiLabel).append(" ").append(wifiName).toString());

    ((TextView) view.findViewById(2131362152)).setText(guideId);

    AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
    builder.setView(view);
    return builder.create();

  }
}
