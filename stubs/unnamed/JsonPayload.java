// Stands in for the JSON object type that the app's HTTP bodies carry; the platform's org.json
// object does the work.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload extends JSONObject {
  public JsonPayload() {
  }

  public JsonPayload(String json) throws JSONException {
    super(json);
  }
}
