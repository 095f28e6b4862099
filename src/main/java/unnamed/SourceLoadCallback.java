/*
 * Completes a ValueFuture from two optional results. If entries.a() is true, its TourEntry3
 * becomes a ValueResult; otherwise, if errors.a() is true, its exception becomes an
 * ExceptionResult. If neither holds, setResult is never called and waiting get() calls keep
 * blocking.
 */
package unnamed;

public final class SourceLoadCallback implements DualResultCallback {
	private final ValueFuture callback;

	public SourceLoadCallback(ValueFuture valueFuture) {
		this.callback = valueFuture;
	}

	@Override
	public final void onResults(Optional entries, Optional errors) {
		ValueFuture valueFuture = this.callback;
		if (entries.a()) {
			TourEntry3 result = (TourEntry3) entries.b();
			if (result == null) {
				throw new NullPointerException();
			}
			valueFuture.setResult(new ValueResult(result));
		} else if (errors.a()) {
			valueFuture.setResult(new ExceptionResult((Exception) errors.b()));
		}
	}
}
