// Stand-in for the account-menu library's one-event logger type (the library can't be had here;
// its analytics service is a Google server).
package unnamed;

public class EventLogger extends AccountEventLogger {
}
