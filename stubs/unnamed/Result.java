// Stand-in for Play services' Result (com.google.android.gms.common.api.Result): what a pending
// call hands its callback; Status is one.
package unnamed;

public interface Result {}
