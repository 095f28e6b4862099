// Stand-in for Room's RoomOpenHelper.ValidationResult (obfuscated as br), which can't be had here:
// a isValid, b the expected/found message.
package unnamed;

public final class br {
  public final boolean a;
  public final String b;

  public br(boolean isValid, String expectedFoundMsg) {
    this.a = isValid;
    this.b = expectedFoundMsg;
  }
}
