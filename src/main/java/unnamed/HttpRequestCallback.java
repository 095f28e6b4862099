/*
 * Hands the parent HttpResponseHandler's shared hcx object to each hcx this callback receives,
 * through that object's a method.
 */
package unnamed;

final class HttpRequestCallback implements hel
{
	final HttpResponseHandler parent;
	
	@Override
	public final void a(final hcz response, final hcx body)
	{
		body.a(parent.request);
	}

	public HttpRequestCallback(final HttpResponseHandler parent)
	{
		this.parent = parent;
	}
	
}
