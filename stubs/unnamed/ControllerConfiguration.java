// Stand-in for the account-menu library's accounts-model-updater configuration (the library can't be
// had here): the accounts model to fill and the executor that device accounts are read on.
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ControllerConfiguration {
  AccountModel accountsModel();

  ExecutorService backgroundExecutor();
}
