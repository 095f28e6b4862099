/*
 * Builds an ExpeditionsComponent from the one ContextHolder it needs; contextHolder must be called
 * before build, which otherwise throws IllegalStateException naming that type.
 */
package unnamed;

/**
 * Builder of ExpeditionsComponent: the application gives it its context holder.
 */
public final class ExpeditionsComponentBuilder
{
  private ContextHolder contextHolder;

  public final ExpeditionsComponentBuilder contextHolder(ContextHolder holder)
  {
    contextHolder = (ContextHolder) hqo.a(holder);
    return this;
  }

  public final ExpeditionsComponent build()
  {
    // With no holder set, no component is made.
    if (contextHolder == null)
    {
      throw new IllegalStateException(ContextHolder.class.getCanonicalName() + " must be set");
    }
    return new ExpeditionsComponent(contextHolder);
  }
}
