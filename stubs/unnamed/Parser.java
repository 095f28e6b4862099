// Stand-in for protobuf-lite's Parser under its readable name (the same thing as ffy).
package unnamed;

public interface Parser extends ffy {
}
