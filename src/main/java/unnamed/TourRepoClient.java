package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.util.Map;

/**
 * Builds the authorization headers and the query URL for the tour repository.
 */
final class TourRepoClient {
  static {
    TourRepoClient.class.getSimpleName();
  }

  private final Context context;

  /**
   * Constructs a new instance.
   *
   * @param context the context used for preferences
   */
  public TourRepoClient(Context context) {
    this.context = context;
  }

  /**
   * Returns an Authorization header carrying a token for the given account. Failures to get a
   * token are reported as a {@link DownloadException} with an error code; an empty token results
   * in an {@link IOException}.
   */
  static final Map getAuthHeaders(Context context, String accountName)
      throws IOException, DownloadException {
    // Account type "com.google" selects the Google account with this name.
    Account accountToUse = new Account(accountName, "com.google");

    String token;
    try {
      Bundle extras = new Bundle();
      extras.putBoolean("handle_notification", true);

      TokenData tokenData;
      try {
        tokenData =
            bbl.b(
                context,
                accountToUse,
                "audience:server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com",
                extras);

        bei.b(context);
      } catch (GooglePlayServicesAvailabilityException exception) {
        int statusCode = exception.a;
        int versionCode = bei.a;
        bdu availability = bdu.a;
        // Choose which notification to show for the Play services status.
        if (!bei.b(context, statusCode)
            && (statusCode != 9 || !bei.a(context, "com.android.vending"))) {
          availability.a(context, statusCode);
        } else {
          availability.a(context);
        }

        // Both inner failures become UserRecoverableNotifiedException, which maps below to 19 or
        // 21.
        Log.w("GoogleAuthUtil", "Error when getting token", exception);

        throw new UserRecoverableNotifiedException("User intervention required. Notification has been pushed.");
      } catch (UserRecoverableAuthException exception) {
        bei.b(context);

        Log.w("GoogleAuthUtil", "Error when getting token", exception);

        throw new UserRecoverableNotifiedException("User intervention required. Notification has been pushed.");
      }
      token = tokenData.b;
    } catch (IOException exception) {
      throw new DownloadException(17, exception);
    } catch (GooglePlayServicesAvailabilityException exception) {
      throw new DownloadException(18, exception);
    } catch (UserRecoverableAuthException exception) {
      throw new DownloadException(20, exception);
    } catch (UserRecoverableNotifiedException exception) {
      if (AccountHelper.getGoogleAccounts(context).length == 0) {
        throw new DownloadException(19, exception);
      }

      throw new DownloadException(21, exception);
    } catch (GoogleAuthException exception) {
      throw new DownloadException(23, exception);
    }

    // An empty token raises a plain IOException, not a DownloadException.
    if (TextUtils.isEmpty(token)) {
      throw new IOException("Could not get auth token");
    }

    String valueString = String.valueOf(token);
    // The header value is "Bearer " followed by the token.
    return ImmutableMap.of(
        "Authorization",
        valueString.length() == 0 ? new String("Bearer ") : "Bearer ".concat(valueString));
  }

  /** Returns the url for the query-tours api */
  final String getQueryToursUrl() {
    String backendHostingTourRepo = getBackendHost();
    return
        (new StringBuilder(
                45 + String.valueOf(backendHostingTourRepo).length() + 25))
            .append(backendHostingTourRepo.contains("://") ? "" : "https://")
            .append(backendHostingTourRepo)
            .append("/query_tours")
            .append("?include=")
            .append("tour_descriptions")
            .append("&include=")
            .append("panorama_titles")
            .toString();
  }

  /** Returns the backend host where the tour-repo api can be queried. */
  protected final String getBackendHost() {
    Optional account = ExpeditionsPrefs.getCurrentAccount(context);
    // A non-empty host in the current account's preferences replaces this default.
    String backendHostingTourRepo = "tour-repo.example";

    String.format("Setting tour repo backend to: %s", backendHostingTourRepo);

    // A stored preference may override the tour repository host.
    String overrideHost = AccountPrefs.getPrefs(context, account)
        .getString("pref_key_override_tour_repository_host", "");
    if (!overrideHost.isEmpty()) {
      backendHostingTourRepo = overrideHost;
    }

    return backendHostingTourRepo;
  }
}
