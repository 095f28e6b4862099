package unnamed;

import java.util.Collections;
import java.util.Map;

/** Represents a Sight and its metadata. */
public final class Sight {
  public final SightProto proto;
  private final float initialHeading;

  public Sight(SightProto proto, float initialHeading) {
    this.proto = proto;
    this.initialHeading = initialHeading;
  }

  public final String getLocalizedName() {
    Map map = Collections.unmodifiableMap(proto.token);
    LocalizedTextProto source = proto.source;
    return TextFormatter.pickLocalized(
        map, (source == null ? LocalizedTextProto.DEFAULT_INSTANCE : source).text);
  }

  public final String getDescription() {
    LocalizedTextProto targetText = proto.target;
    String target = (proto.bitField0_ & 4) != 0
        ? (targetText == null ? LocalizedTextProto.DEFAULT_INSTANCE : targetText).text
        : "";
    return TextFormatter.pickLocalized(Collections.unmodifiableMap(proto.signature), target);
  }

  /**
   * Returns 1 when the status bit 0x40 is unset. A status that maps to 0 becomes 2.
   */
  public final int getMode() {
    if ((proto.bitField0_ & 0x40) != 0) {
      int result = SightStatus.forNumber(proto.status);
      return result == 0 ? 2 : result;
    } else {
      return 1;
    }
  }

  public final ViewpointProto toViewpoint() {
    GeneratedMessageLite.Builder builder = ViewpointProto.DEFAULT_INSTANCE.createBuilder();
    int kind;
    // Mode 2 maps to kind 2, 3 to 5, and 5 to 6; any other mode gives 2. The kind is stored minus
    // one.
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
    ViewpointProto viewpoint = (ViewpointProto) builder.instance;
    viewpoint.kind = kind - 1;
    viewpoint.bitField0_ |= 1;

    OrientationProto orientation = proto.orientation;
    float tilt = (orientation == null ? OrientationProto.DEFAULT_INSTANCE : orientation).tilt;
    builder.copyOnWrite();
    viewpoint = (ViewpointProto) builder.instance;
    viewpoint.bitField0_ |= 4;
    // Pitch is tilt minus 90, so a tilt of 90 gives a pitch of 0.
    viewpoint.pitch = tilt + -90.0F;

    orientation = proto.orientation;
    // Yaw is relative to the scene's initial heading. A heading of 350 with an initial heading of
    // 10 gives 340, which wraps to -20; -350 keeps its sign under % and becomes 10.
    float yaw = (orientation == null ? OrientationProto.DEFAULT_INSTANCE : orientation).heading
        - initialHeading;
    yaw %= 360;
    // Bring the yaw into the range [-180, 180].
    if (Math.abs(yaw) > 180) {
      yaw += yaw < 0 ? 360 : -360;
    }

    builder.copyOnWrite();
    viewpoint = (ViewpointProto) builder.instance;
    viewpoint.bitField0_ |= 2;
    viewpoint.yaw = yaw;
    // The photo is attached only when the sight has bit 0x80.
    if ((proto.bitField0_ & 0x80) != 0) {
      PhotoMetaProto meta = proto.meta;
      if (meta == null) {
        meta = PhotoMetaProto.DEFAULT_INSTANCE;
      }
      builder.copyOnWrite();
      viewpoint = (ViewpointProto) builder.instance;
      viewpoint.photo = meta;
      viewpoint.bitField0_ |= 0x10;
    }

    return (ViewpointProto) builder.build();
  }
}
