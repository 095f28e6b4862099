// Stands in for the async HTTP library's object holder, filled by a task on the server thread.
package unnamed;

public final class hcn {
  public Object a;
}
