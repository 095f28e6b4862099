// Stand-in for Room's RoomDatabase.Callback list (obfuscated as bp), which can't be had here:
// callbacks run when the database is created and opened.
package unnamed;

public class bp {
  /** onCreate */
  public void a(bc db) {}

  /** onOpen */
  public void b(bc db) {}
}
