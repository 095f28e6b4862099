// Stand-in for the async HTTP library's DataEmitter (obfuscated name hcz; outside code that can't be
// had): what hands body data to a data callback; a response is one.
package unnamed;

public interface hcz {}
