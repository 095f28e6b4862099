// Stand-in for the async HTTP library's body sink (outside code that can't be had), under the
// obfuscated name: what a streamed request body is written into. Callers call no member of it.
package unnamed;

public interface hhr {}
