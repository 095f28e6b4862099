// Stand-in for Firebase's event Subscriber (Firebase can't be had here), named only as a component
// dependency.
package unnamed;

public final class AnalyticsEvents {}
