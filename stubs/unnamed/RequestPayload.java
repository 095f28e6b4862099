// Stand-in for the async HTTP library's JSONObjectBody (outside code that can't be had): a request
// body holding a JSON object, sent as its text.
package unnamed;

public class RequestPayload extends StringBody {
  public RequestPayload(JsonPayload json) {
    super(json.toString());
  }

  @Override
  String contentType() {
    return "application/json";
  }
}
