// Stand-in for Play services' Preconditions under the name the help caller uses; the checks are
// Preconditions'.
package unnamed;

public class ApiPreconditions extends Preconditions {
  ApiPreconditions() {}
}
