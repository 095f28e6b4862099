/*
 * Wraps one sight record and the scene's initial heading, reading the localized name and
 * description from the record's maps and turning the record into a ViewConfig. toViewpoint depends
 * on getMode to pick the view kind, and it subtracts the shared heading so the yaw is measured
 * from initialHeading.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Represents a Sight and its metadata. */
public final class Sight {
  public final ComplexRecordMessage proto;
  private final float initialHeading;

  public Sight(ComplexRecordMessage proto, float initialHeading) {
    this.proto = proto;
    this.initialHeading = initialHeading;
  }

  public final String getLocalizedName() {
    Map map = Collections.unmodifiableMap(proto.c);
    TextMessage source = proto.b;
    return LocalizedStrings.pickLocalized(
        map, (source == null ? TextMessage.defaultInstance : source).a);
  }

  public final String getDescription() {
    TextMessage targetText = proto.e;
    // The description key is used only when bit 4 is set; otherwise the empty key is looked up.
    String target = (proto.a & 4) != 0
        ? (targetText == null ? TextMessage.defaultInstance : targetText).a
        : "";
    return LocalizedStrings.pickLocalized(Collections.unmodifiableMap(proto.f), target);
  }

  public final int getMode() {
    // Without bit 0x40 the mode is 1; with it, a range result of 0 becomes 2.
    if ((proto.a & 0x40) != 0) {
      int result = RangeChecks.secondRange(proto.i);
      return result == 0 ? 2 : result;
    } else {
      return 1;
    }
  }

  public final ViewConfig toViewpoint() {
    ProtoBuilder builder = ViewConfig.DEFAULT_INSTANCE.createBuilder();
    int kind;
    // Modes 2, 3 and 5 map to kinds 2, 5 and 6; every other mode, including 1, maps to 2, and
    // field b stores the kind minus one.
    switch (getMode()) {
      case 2:
        kind = 2;
        break;

      case 3:
        kind = 5;
        break;

      case 5:
        kind = 6;
        break;

      default:
        kind = 2;
        break;
    }
    builder.copyOnWrite();
    ViewConfig viewpoint = (ViewConfig) builder.instance;
    viewpoint.b = kind - 1;
    viewpoint.a |= 1;

    OrientationProto orientation = proto.h;
    float tilt = (orientation == null ? OrientationProto.DEFAULT_INSTANCE : orientation).tilt;
    builder.copyOnWrite();
    viewpoint = (ViewConfig) builder.instance;
    viewpoint.a |= 4;
    // The stored tilt is shifted by -90, so a tilt of 90 becomes 0.
    viewpoint.d = tilt + -90.0F;

    orientation = proto.h;
    float yaw = (orientation == null ? OrientationProto.DEFAULT_INSTANCE : orientation).heading
        - initialHeading;
    // Java's float remainder keeps the sign of the dividend, leaving yaw in (-360, 360); e.g.
    // heading 350 with initialHeading 10 gives 340, which the wrap below turns into -20, while
    // -200 becomes 160.
    yaw %= 360;
    // Bring the yaw into the range [-180, 180].
    if (Math.abs(yaw) > 180) {
      yaw += yaw < 0 ? 360 : -360;
    }

    builder.copyOnWrite();
    viewpoint = (ViewConfig) builder.instance;
    viewpoint.a |= 2;
    viewpoint.c = yaw;
    // The photo metadata is copied, with a default fallback, only when bit 0x80 marks it present.
    if ((proto.a & 0x80) != 0) {
      PhotoProto meta = proto.j;
      if (meta == null) {
        meta = PhotoProto.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      viewpoint = (ViewConfig) builder.instance;
      viewpoint.e = meta;
      viewpoint.a |= 0x10;
    }

    return (ViewConfig) builder.build();
  }
}
