// Stand-in for Room's RoomDatabase under the name the generated database extends; the work is in
// bq.
package unnamed;

public abstract class RoomDatabaseBase extends bq {}
