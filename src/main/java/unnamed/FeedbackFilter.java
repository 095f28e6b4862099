package unnamed;

public abstract class FeedbackFilter {
    /**
     * The package-private constructor means subclasses can only live in this package.
     */
    FeedbackFilter() {
    }


    /**
     * Return true if the message of the root cause may be included in the report.
     */
    public abstract boolean shouldReport();
}
