// Stand-in for Play services' Api.ApiOptions: the options an Api is added with (none here).
package unnamed;

public interface ApiOptions {}
