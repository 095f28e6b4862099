package unnamed;

import java.util.concurrent.ExecutorService;

// Holds the file store, executor and HTTP fetcher used for downloads.
public final class DownloadDependencies {
    public final AppStorage fileStore;
    public final ExecutorService executor;
    public final AsyncHttpFetcher httpClient;

    /**
     * Stores the three references unchanged; nothing is created or checked here.
     */
    public DownloadDependencies(AppStorage tourSource, ExecutorService executor, AsyncHttpFetcher httpClient) {
        this.fileStore = tourSource;
        this.executor = executor;
        this.httpClient = httpClient;
    }
}
