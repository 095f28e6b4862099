// Stand-in for FirebaseApp (Firebase can't be had here), named only as a component dependency.
package unnamed;

public final class AppComponent {}
