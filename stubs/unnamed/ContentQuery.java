// Stand-in for the Google-services settings library's query type (the library can't be had here):
// execute() runs the query.
package unnamed;

public interface ContentQuery {
  Object execute();
}
