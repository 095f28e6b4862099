/*
 * Interface for anything that can run a given Runnable, as BlockingResultTask requires.
 */
package unnamed;

public interface RunnableExecutor {
    void execute(Runnable runnable);
}
