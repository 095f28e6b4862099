// Stands in for the JSON object type (JsonPayload) under the name the HTTP client's body takes.
package unnamed;

public class ija extends JsonPayload {
  public ija() {
  }

  public ija(String json) throws org.json.JSONException {
    super(json);
  }
}
