/*
 * Supplier that builds a PrimesApiImpl from the holder's provider and passes it a new
 * single-thread executor, whose threads are named "Primes-init" with the configured priority,
 * together with the API's own init task, to scheduleInit. It logs an info message, runs the
 * Runnable that scheduleInit returns on the calling thread, and then returns the new API.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executors;

final class PrimesInitProvider implements Supplier {
    private final ApiProviderHolder holder;
    private final PrimesFlags2 threadConfig;
    private final AppLifecycleMonitor configs;
    private final Application application;

    @Override
    public final Object provide() {
        ApiProviderHolder holder = this.holder;
        PrimesFlags2 threadConfig = this.threadConfig;
        Application application = this.application;
        // The holder's provider must be a PrimesApiImplFactory and the thread config a
        // ThreadConfig, or the casts throw ClassCastException.
        PrimesApiImpl newApi = ((PrimesApiImplFactory) holder.provider).provide();
        LogTag executorsLogTag = PrimesExecutors.LOG_TAG;
        Runnable submit = newApi.scheduleInit(Executors.newSingleThreadExecutor(new NamedThreadFactory("Primes-init", ((ThreadConfig) threadConfig).priority)), newApi.createInitTask(), true);

        new AppContextProvider(application);
        LogRecord atInfo = (LogRecord) ApiProviderHolder.logTag.atInfo();
        atInfo.setSource("com/google/android/libraries/performance/primes/ApiProviderDefault", "scheduleOrRunInitTask", 94, "ApiProviderDefault.java");
        atInfo.log("Primes instant initialization");
        // Runs synchronously, so whatever this Runnable does finishes before provide() returns
        // newApi.
        submit.run();
        return newApi;
    }

    public PrimesInitProvider(ApiProviderHolder holder, PrimesFlags2 threadConfig, AppLifecycleMonitor configs, Application application) {
        this.holder = holder;
        this.threadConfig = threadConfig;
        this.configs = configs;
        this.application = application;
    }
}
