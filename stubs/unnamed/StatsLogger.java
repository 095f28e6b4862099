// Stand-in for the account-menu library's stats logger (the library can't be had here; its
// analytics service is a Google server): nothing is asked of it here.
package unnamed;

public interface StatsLogger {
}
