package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The executor that metric services hand their recording to when they don't run on the caller's
 * thread.
 */
interface TaskExecutor extends ScheduledExecutorService {}
