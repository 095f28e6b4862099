// Stands in for a JSON object type under the name callers use: new JsonObject(text), has,
// getObject, getString. The platform's org.json object does the work; its errors become
// JsonParseException.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObject {
  private final JSONObject json;

  public JsonObject(String text) throws JsonParseException {
    try {
      this.json = new JSONObject(text);
    } catch (JSONException e) {
      throw new JsonParseException(e);
    }
  }

  private JsonObject(JSONObject json) {
    this.json = json;
  }

  public boolean has(String name) {
    return json.has(name);
  }

  public JsonObject getObject(String name) throws JsonParseException {
    try {
      return new JsonObject(json.getJSONObject(name));
    } catch (JSONException e) {
      throw new JsonParseException(e);
    }
  }

  public String getString(String name) throws JsonParseException {
    try {
      return json.getString(name);
    } catch (JSONException e) {
      throw new JsonParseException(e);
    }
  }

  @Override
  public String toString() {
    return json.toString();
  }
}
