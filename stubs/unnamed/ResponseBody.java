// Stand-in for the async HTTP library's JSON body (a JSONObject) under the name the explorer's
// callers use: a JsonPayload.
package unnamed;

import org.json.JSONException;

public class ResponseBody extends JsonPayload {
  public ResponseBody() {
  }

  public ResponseBody(String json) throws JSONException {
    super(json);
  }
}
