/*
 * With no exception, parses the bytes held in the parent's shared request object as
 * CollectionInfo. It completes the parent's future with that result paired with eag.a. A non-null
 * exception, or any throw while parsing, fails the future.
 */
package unnamed;

final class ResponseBodyCallback implements heh
{
  final HttpResponseHandler parent;

  @Override
  public final void a(Exception e)
  {
    if (e != null)
    {
      parent.future.a(e);
    }
    else
    {
      try
      {
        byte[] bytes = parent.request.a();
        CollectionInfo proto = (CollectionInfo) feg.parseFrom(CollectionInfo.DEFAULT_INSTANCE, bytes);
        parent.future.a(lj.a(eaz.b(proto), eag.a));
      }
      catch (Throwable t)
      {
        parent.future.a(t);
      }
    }
  }

  public ResponseBodyCallback(final HttpResponseHandler parent)
  {
    this.parent = parent;
  }

}
