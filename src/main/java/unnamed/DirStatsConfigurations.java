/*
 * Immutable DirStatsConfig holding an enabled flag, an int depth limit and a FileListUtils value,
 * returned by isEnabled, getLimit and getSampler. equals accepts any DirStatsConfig whose three
 * accessor values match, comparing the third value with ListUtil.listsEqual rather than equals.
 * hashCode and toString use the same three fields in the same order.
 */
package unnamed;

public final class DirStatsConfigurations extends DirStatsConfig {
    private final boolean enabled;
    private final int maxFolderDepth;
    private final FileListUtils listFilesPatterns;

    public DirStatsConfigurations(boolean enabled, int maxFolderDepth, FileListUtils listFilesPatterns) {
        this.enabled = enabled;
        this.maxFolderDepth = maxFolderDepth;
        this.listFilesPatterns = listFilesPatterns;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DirStatsConfig) {
            DirStatsConfig dirStatsConfig = (DirStatsConfig) other;
            if ((this.enabled == dirStatsConfig.isEnabled()) && this.maxFolderDepth == dirStatsConfig.getLimit() && ListUtil.listsEqual(this.listFilesPatterns, dirStatsConfig.getSampler())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With enabled true and depth 3 this is ((((1231 ^ 1000003) * 1000003) ^ 3) * 1000003) ^
        // patterns hash, in wrapping int arithmetic.
        return (((((this.enabled ? 1231 : 1237) ^ 1000003) * 1000003) ^ this.maxFolderDepth) * 1000003) ^ this.listFilesPatterns.hashCode();
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        int i = this.maxFolderDepth;
        String valueOf = String.valueOf(this.listFilesPatterns);
        int length = String.valueOf(valueOf).length();
        // Capacity 91 is 75 characters of fixed text, 5 for the boolean and 11 for the longest
        // int, "-2147483648".
        return new StringBuilder(length + 91).append("PrimesDirStatsConfigurations{enabled=").append(z).append(", maxFolderDepth=").append(i).append(", listFilesPatterns=").append(valueOf).append("}").toString();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final int getLimit() {
        return this.maxFolderDepth;
    }

    @Override
    public final FileListUtils getSampler() {
        return this.listFilesPatterns;
    }
}
