/*
 * Supplier whose provide() returns ProcessUtil.isCurrentProcessForeground for the Application
 * given at construction, and keeps no other state.
 */
package unnamed;

import android.app.Application;

final class AppContextProvider implements Supplier {
    private final Application application;

    @Override
    public final Object provide() {
        Application application = this.application;
        LogTag logTag = ApiProviderHolder.logTag;
        return ProcessUtil.isCurrentProcessForeground(application);
    }

    public AppContextProvider(Application application) {
        this.application = application;
    }
}
