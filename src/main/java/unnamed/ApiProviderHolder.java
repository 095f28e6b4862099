/*
 * Wraps one Provider in a final field and shares a log tag that other classes read.
 */
package unnamed;

final class ApiProviderHolder {
    public static final LogTag logTag = LogTag.of("com/google/android/libraries/performance/primes/ApiProviderDefault");
    public final Provider provider;

    public ApiProviderHolder(Provider provider) {
        this.provider = provider;
    }
}
