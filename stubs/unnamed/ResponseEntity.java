// Stand-in for the async HTTP library's JSONObjectBody (outside code that can't be had): a JSON
// object sent as the request body.
package unnamed;

import org.json.JSONObject;

public class ResponseEntity extends StringBody {
  public ResponseEntity(JSONObject json) {
    super(json.toString());
  }

  @Override
  String contentType() {
    return "application/json";
  }
}
