/*
 * Builds and wraps a scene record. create turns a Request into a minimal ResultRecordMessage. The
 * constructor stamps the initial heading into the record's nested details and turns each nested
 * sight record into a Sight that shares that heading. Getters then read fields from the stored
 * record, substituting default instances for missing nested messages and passing localized strings
 * through LocalizedStrings.pickLocalized.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Represents a Scene and its metadata.
 */
public final class Scene {
  private static final String TAG = Scene.class.getSimpleName();

  /**
   * Sets the presence bits the constructor checks (0x20 for the details, 1 for the title), so a
   * request fails construction only when its panoId is empty; the scene name comes from
   * spec.tourId and the heading starts at 0.
   */
  public static Scene create(Request spec) {
    ProtoBuilder proto = ResultRecordMessage.defaultInstance.createBuilder();
    ProtoBuilder config = ItemDetails.DEFAULT_INSTANCE.createBuilder();

    String panoId = spec.panoId;
    config.copyOnWrite();
    ItemDetails details = (ItemDetails) config.instance;
    details.a |= 1;
    details.b = panoId;

    int audioType = AudioMode.forNumber(spec.panoType);
    // A type number of 0 is replaced by 2, and the stored value is one less, so a type that maps
    // to 0 is stored as 1.
    audioType = audioType == 0 ? 2 : audioType;
    config.copyOnWrite();
    details = (ItemDetails) config.instance;
    details.d = audioType - 1;
    details.a |= 8;

    proto.copyOnWrite();
    ResultRecordMessage scene = (ResultRecordMessage) proto.instance;
    scene.g = (ItemDetails) config.build();
    scene.a |= 0x20;

    TextMessage titleKey = TextMessage.defaultInstance;
    proto.copyOnWrite();
    scene = (ResultRecordMessage) proto.instance;
    scene.b = titleKey;
    scene.a |= 1;

    // An unrecognized mode number falls back to UNKNOWN_VIEWING_MODE so a null is never appended.
    Tour2 mode = Tour2.forNumber(spec.m);
    if (mode == null) {
      mode = Tour2.UNKNOWN_VIEWING_MODE;
    }

    proto.copyOnWrite();
    scene = (ResultRecordMessage) proto.instance;
    // The repeated mode list may be unmodifiable, so it is copied before the mode is appended.
    if (!scene.i.isModifiable()) {
      scene.i = GeneratedMessageLite.mutableCopy(scene.i);
    }
    scene.i.addInt(mode.value);
    return new Scene((ResultRecordMessage) proto.build(), spec.tourId, 0.0F);
  }

  public final ResultRecordMessage proto;
  public final String name;
  public final List<Sight> sights;

  public Scene(ResultRecordMessage proto, String name, float initialHeading) {
    // Fails with IllegalStateException unless the details and title bits are set and the details
    // carry a non-empty panoId.
    Preconditions.checkState((proto.a & 0x20) != 0);
    Preconditions.checkState((proto.a & 1) != 0);
    ItemDetails givenConfig = proto.g;
    Preconditions.checkState(
        !(givenConfig == null ? ItemDetails.DEFAULT_INSTANCE : givenConfig).b.isEmpty());

    // The stored record is a rebuilt copy with initialHeading written into the details field f and
    // bit 0x20, rather than the argument itself.
    ProtoBuilder protoBuilder = proto.toBuilder();
    ItemDetails oldConfig = proto.g;
    ProtoBuilder configBuilder =
        (oldConfig == null ? ItemDetails.DEFAULT_INSTANCE : oldConfig).toBuilder();
    configBuilder.copyOnWrite();
    ItemDetails details = (ItemDetails) configBuilder.instance;
    details.a |= 0x20;
    details.f = initialHeading;
    protoBuilder.copyOnWrite();
    ResultRecordMessage scene = (ResultRecordMessage) protoBuilder.instance;
    scene.g = (ItemDetails) configBuilder.build();
    scene.a |= 0x20;
    this.proto = (ResultRecordMessage) protoBuilder.build();
    this.name = name;

    this.sights = new ArrayList<>();
    ItemDetails currentConfig = this.proto.g;
    List<ComplexRecordMessage> sightProtos =
        (currentConfig == null ? ItemDetails.DEFAULT_INSTANCE : currentConfig).c;
    for (int i = 0, n = sightProtos.size(); i < n; i++) {
      ComplexRecordMessage p = sightProtos.get(i);
      // A sight missing bit 1 or 0x10 is logged with its text and skipped, so one bad sight does
      // not abort the scene; sights keeps the order of the remaining records.
      try {
        Preconditions.checkState((p.a & 1) != 0);
        Preconditions.checkState((p.a & 0x10) != 0);
        sights.add(new Sight(p, initialHeading));
      } catch (IllegalStateException e) {
        TextMessage source = p.b;
        if (source == null) {
          source = TextMessage.defaultInstance;
        }
        Log.e(TAG, "Couldn't make sight: " + source.a);
      }
    }
  }

  public final boolean hasSupportedViewingMode() {
    return Iterables.a(
        new feq(proto.i), (Predicate) mode -> ViewingModes.isArMode((Tour2) mode));
  }

  public final String getPanoId() {
    ItemDetails config = proto.g;
    return (config == null ? ItemDetails.DEFAULT_INSTANCE : config).b;
  }

  public final String getUrl() {
    return proto.h;
  }

  /**
   * Because the constructor always sets bit 0x20 on the stored record, a constructed Scene always
   * takes the details branch here.
   */
  public final String getDescription() {
    if ((proto.a & 0x20) != 0) {
      ItemDetails config = proto.g;
      return (config == null ? ItemDetails.DEFAULT_INSTANCE : config).e;
    }
    return "";
  }

  public final String getNameKey() {
    TextMessage head = proto.b;
    return (head == null ? TextMessage.defaultInstance : head).a;
  }

  public final String getLocalizedName() {
    return LocalizedStrings.pickLocalized(Collections.unmodifiableMap(proto.e), getNameKey());
  }

  public final String getLocalizedTitle() {
    TextMessage tail = proto.d;
    // Without bit 8 the key is the empty string, which is still looked up in map e by
    // pickLocalized.
    String titleKey = (proto.a & 8) != 0
        ? (tail == null ? TextMessage.defaultInstance : tail).a
        : "";
    return LocalizedStrings.pickLocalized(Collections.unmodifiableMap(proto.e), titleKey);
  }

  public final int getType() {
    ItemDetails config = proto.g;
    int result = AudioMode.forNumber((config == null ? ItemDetails.DEFAULT_INSTANCE : config).d);
    // The same 0-to-2 fallback as in create applies when the type is read back.
    return result == 0 ? 2 : result;
  }
}
