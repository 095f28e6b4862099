// Stand-in for the async HTTP library's DataCallback (obfuscated name hel; outside code that can't be
// had): a(emitter, data) receives each part of a response body; it must take the bytes out of data.
package unnamed;

public interface hel {
  void a(hcz emitter, hcx data);
}
