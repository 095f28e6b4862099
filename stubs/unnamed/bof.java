// Stand-in for Room's RoomOpenHelper.Delegate (obfuscated as bof), which can't be had here: the
// generated schema code. a(db) validates the schema, b(db) creates the tables; version 1.
package unnamed;

public abstract class bof {
  public final int version;

  protected bof() {
    this.version = 1;
  }

  /** onValidateSchema */
  public abstract br a(bc db);

  /** createAllTables */
  public abstract void b(bc db);
}
