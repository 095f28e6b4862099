/*
 * One-shot future: setResult stores the result and releases a single-count latch, after which get
 * returns it without blocking. Cancelling is not supported.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ValueFuture implements Future {
	private final CountDownLatch latch = new CountDownLatch(1);
	private ValueOrException result;

	@Override
	public final Object get() throws InterruptedException {
		this.latch.await();
		return this.result;
	}

	@Override
	public final ValueOrException get(long timeout, TimeUnit timeUnit) throws InterruptedException {
		if (!this.latch.await(timeout, timeUnit)) {
			// A timeout is not thrown but returned as an ExceptionResult wrapping
			// TimeoutException, so callers must check the result's kind.
			return new ExceptionResult(new TimeoutException());
		}
		return this.result;
	}

	@Override
	public final boolean cancel(boolean mayInterruptIfRunning) {
		return false;
	}

	@Override
	public final boolean isCancelled() {
		return false;
	}

	@Override
	public final boolean isDone() {
		return this.latch.getCount() == 0;
	}

	/**
	 * The result is written before countDown so that waiters released by the latch see it. A
	 * second call overwrites the result, while the latch stays at zero.
	 */
	public final void setResult(ValueOrException valueOrException) {
		this.result = valueOrException;
		this.latch.countDown();
	}
}
