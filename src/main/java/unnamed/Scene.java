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
   * Builds a scene proto with the spec's pano id, audio type, the default head text and one
   * viewing-mode code. It sets both bits the constructor checks (0x20 and 1), and the initial
   * heading is 0.
   */
  public static Scene create(SceneSpec spec) {
    ProtoBuilder proto = SceneProto.DEFAULT_INSTANCE.createBuilder();
    ProtoBuilder config = ItemDetails.DEFAULT_INSTANCE.createBuilder();

    String panoId = spec.panoId;
    config.copyOnWrite();
    ItemDetails details = (ItemDetails) config.instance;
    details.bitField0_ |= 1;
    details.panoId = panoId;

    int audioType = AudioMode.forNumber(spec.audioMode);
    // An AudioMode result of 0 becomes 2. The value is stored minus one, so 2 is stored as 1.
    audioType = audioType == 0 ? 2 : audioType;
    config.copyOnWrite();
    details = (ItemDetails) config.instance;
    details.type = audioType - 1;
    details.bitField0_ |= 8;

    proto.copyOnWrite();
    SceneProto scene = (SceneProto) proto.instance;
    scene.config = (ItemDetails) config.build();
    scene.bitField0_ |= 0x20;

    // Setting head, even to the default text, sets bit 1, which the constructor requires.
    LocalizedTextProto titleKey = LocalizedTextProto.DEFAULT_INSTANCE;
    proto.copyOnWrite();
    scene = (SceneProto) proto.instance;
    scene.head = titleKey;
    scene.bitField0_ |= 1;

    // An unrecognised viewing-mode number falls back to UNKNOWN_VIEWING_MODE, so codes always gets
    // exactly one entry here.
    Tour2 mode = Tour2.forNumber(spec.viewingMode);
    if (mode == null) {
      mode = Tour2.UNKNOWN_VIEWING_MODE;
    }

    proto.copyOnWrite();
    scene = (SceneProto) proto.instance;
    // The codes list may not be modifiable, so it is copied before the add.
    if (!scene.codes.isModifiable()) {
      scene.codes = GeneratedMessageLite.mutableCopy(scene.codes);
    }
    scene.codes.addInt(mode.value);
    return new Scene((SceneProto) proto.build(), spec.name, 0.0F);
  }

  public final SceneProto proto;
  public final String name;
  public final List<Sight> sights;

  /**
   * Throws IllegalStateException unless config (bit 0x20) and head (bit 1) are set and the pano id
   * is non-empty. The heading is written into a rebuilt copy, so this.proto is not the argument.
   */
  public Scene(SceneProto proto, String name, float initialHeading) {
    Preconditions.checkState((proto.bitField0_ & 0x20) != 0);
    Preconditions.checkState((proto.bitField0_ & 1) != 0);
    ItemDetails givenConfig = proto.config;
    Preconditions.checkState(
        !(givenConfig == null ? ItemDetails.DEFAULT_INSTANCE : givenConfig).panoId.isEmpty());

    ProtoBuilder protoBuilder = proto.toBuilder();
    ItemDetails oldConfig = proto.config;
    ProtoBuilder configBuilder =
        (oldConfig == null ? ItemDetails.DEFAULT_INSTANCE : oldConfig).toBuilder();
    configBuilder.copyOnWrite();
    ItemDetails details = (ItemDetails) configBuilder.instance;
    details.bitField0_ |= 0x20;
    details.heading = initialHeading;
    protoBuilder.copyOnWrite();
    SceneProto scene = (SceneProto) protoBuilder.instance;
    scene.config = (ItemDetails) configBuilder.build();
    scene.bitField0_ |= 0x20;
    this.proto = (SceneProto) protoBuilder.build();
    this.name = name;

    this.sights = new ArrayList<>();
    ItemDetails currentConfig = this.proto.config;
    List<SightProto> sightProtos =
        (currentConfig == null ? ItemDetails.DEFAULT_INSTANCE : currentConfig).sights;
    // A sight without bit 1 or bit 0x10 is logged and skipped instead of failing the whole scene.
    // The rest keep their order.
    for (int i = 0, n = sightProtos.size(); i < n; i++) {
      SightProto p = sightProtos.get(i);
      try {
        Preconditions.checkState((p.bitField0_ & 1) != 0);
        Preconditions.checkState((p.bitField0_ & 0x10) != 0);
        sights.add(new Sight(p, initialHeading));
      } catch (IllegalStateException e) {
        LocalizedTextProto source = p.source;
        if (source == null) {
          source = LocalizedTextProto.DEFAULT_INSTANCE;
        }
        Log.e(TAG, "Couldn't make sight: " + source.text);
      }
    }
  }

  /**
   * Checks the scene's viewing-mode codes with ViewingModes.isArMode.
   */
  public final boolean hasSupportedViewingMode() {
    return Iterables.a(
        new feq(proto.codes), (Predicate) mode -> ViewingModes.isArMode((Tour2) mode));
  }

  public final String getPanoId() {
    ItemDetails config = proto.config;
    return (config == null ? ItemDetails.DEFAULT_INSTANCE : config).panoId;
  }

  public final String getUrl() {
    return proto.footer;
  }

  public final String getDescription() {
    if ((proto.bitField0_ & 0x20) != 0) {
      ItemDetails config = proto.config;
      return (config == null ? ItemDetails.DEFAULT_INSTANCE : config).description;
    }
    return "";
  }

  public final String getNameKey() {
    LocalizedTextProto head = proto.head;
    return (head == null ? LocalizedTextProto.DEFAULT_INSTANCE : head).text;
  }

  public final String getLocalizedName() {
    return TextFormatter.pickLocalized(Collections.unmodifiableMap(proto.digest), getNameKey());
  }

  public final String getLocalizedTitle() {
    LocalizedTextProto tail = proto.tail;
    // Without bit 8 the title key is "", whatever tail holds.
    String titleKey = (proto.bitField0_ & 8) != 0
        ? (tail == null ? LocalizedTextProto.DEFAULT_INSTANCE : tail).text
        : "";
    return TextFormatter.pickLocalized(Collections.unmodifiableMap(proto.digest), titleKey);
  }

  public final int getType() {
    ItemDetails config = proto.config;
    // Uses the same 0-to-2 mapping as create.
    int result = AudioMode.forNumber((config == null ? ItemDetails.DEFAULT_INSTANCE : config).type);
    return result == 0 ? 2 : result;
  }
}
