// Stand-in for the account-menu library's account-menu manager (obfuscated as cpj; the library
// can't be had here): the accounts model (a(), getState(), getAccountModel()), the incognito state,
// the event logger, and the popup shown when there are no accounts, which opens Android's
// add-account screen, and what the menu views read from it (the account converter, the avatar
// loaders, the discs' setup and decorations, the my-account chip's options). The app's component
// makes it (AccountsParams).
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public class cpj {
  private final AccountModel accounts;
  private final AccountEventLogger eventLogger;
  private final eaz incognitoState;
  private final Popup popup = new Popup();

  protected cpj(AccountModel accounts, AccountEventLogger eventLogger, eaz incognitoState) {
    this.accounts = accounts;
    this.eventLogger = eventLogger;
    this.incognitoState = incognitoState;
  }

  public final AccountModel a() {
    return accounts;
  }

  public final AccountModel getState() {
    return accounts;
  }

  public final AccountModel getAccountModel() {
    return accounts;
  }

  /** Present only when the incognito feature is on. */
  public final Optional getIncognitoState() {
    return incognitoState.a() ? Optional.of(incognitoState.b()) : Absent.INSTANCE;
  }

  public final AccountEventLogger getEventLogger() {
    return eventLogger;
  }

  public final Popup getPopup() {
    return popup;
  }

  /** The logger of the menu's visual elements: the event logger. */
  public final AccountEventLogger getVisualElementLogger() {
    return eventLogger;
  }

  public AccountConverter getAccountConverter() {
    return new AccountConverter();
  }

  /** Avatars come from a Google server that can't be had: no retriever unless one is given. */
  public ImageRetriever getImageRetriever() {
    return null;
  }

  public Class getAccountClass() {
    return AccountInfo.class;
  }

  public final DiscSetup getParticleDiscSetup() {
    return DiscSetup.INSTANCE;
  }

  public final DiscDecorations getDiscDecorations() {
    return DiscDecorations.INSTANCE;
  }

  public final ChipOptions getMyAccountChipOptions() {
    return ChipOptions.INSTANCE;
  }

  /** The account discs' particle setup (plain here). */
  public static final class DiscSetup {
    static final DiscSetup INSTANCE = new DiscSetup();
  }

  /** Decorations of the account discs: none here. */
  public static final class DiscDecorations {
    static final DiscDecorations INSTANCE = new DiscDecorations();

    public eaz getSelectedAccountDecoration() {
      return Absent.INSTANCE;
    }

    public eaz getSecondaryDecoration() {
      return Absent.INSTANCE;
    }
  }

  /** The my-account chip: off in the app's menu. */
  public static final class ChipOptions {
    static final ChipOptions INSTANCE = new ChipOptions();

    public boolean isEnabled() {
      return false;
    }
  }

  /** The no-accounts popup; its anchor shows it next to a view. */
  public static final class Popup {
    public final Popup getAnchor() {
      return this;
    }

    /** Offers to add an account: opens the platform's add-account settings. */
    public final void show(View anchor, Object unused) {
      anchor.getContext().startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT)
          .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"})
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
  }
}
