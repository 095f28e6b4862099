/*
 * Holds one shared AccountConverterFactory, created when the class is initialized.
 */
package unnamed;

public final class ProvidersHolder
{
	public static final AccountConverterFactory accountConverterFactory = new AccountConverterFactory();
}
