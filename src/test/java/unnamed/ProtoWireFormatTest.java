/*
 * Builds app messages by writing builder instances directly, setting each present field's bit in
 * the message's presence field, then serializes them with toByteArray and parses them back with
 * ProtoBase.parseFrom or a builder merge. Hand-written byte arrays cover wire cases: one oneof
 * read twice, packed and unpacked repeated floats, enum values out of range, and inputs that must
 * fail. Round trips are checked by equality, by chosen fields, and by writing the parsed message
 * to the same bytes again.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.vr.sdk.widgets.video.SphericalMetadataOuterClass$SphericalMetadata;
import com.google.vr.sdk.widgets.video.SphericalMetadataOuterClass$SphericalMetadata$Builder;
import com.google.vr.sdk.widgets.video.SphericalMetadataOuterClass$StereoMeshConfig;
import com.google.vr.sdk.widgets.video.SphericalMetadataOuterClass$StereoMeshConfig$Mesh;
import com.google.vr.sdk.widgets.video.SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex;
import java.util.Arrays;
import org.junit.Test;

/** Messages of the app through the proto2 wire format and back. */
public class ProtoWireFormatTest {

  /**
   * Sets presence bits 1, 2 and 4 for the three scalar fields and bit 8 for the nested ViewConfig;
   * the repeated j and the map n are first swapped for mutable versions before they are filled,
   * and carry no presence bits.
   */
  private static Request request() {
    ProtoBuilder builder = Request.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite runs before builder.instance is written directly, so the fields land on the
    // builder's own message.
    builder.copyOnWrite();
    Request request = (Request) builder.instance;
    request.bitField0 |= 1 | 2 | 4;
    request.tourId = "tour";
    request.panoId = "pano";
    request.panoType = 3;
    request.j = ProtoBase.mutableCopy(request.j);
    fcl.addAll(Arrays.asList("x", "y"), request.j);
    ProtoBuilder config = ViewConfig.DEFAULT_INSTANCE.createBuilder();
    config.copyOnWrite();
    ((ViewConfig) config.instance).c = 1.5f;
    ((ViewConfig) config.instance).a |= 2;
    request.e = (ViewConfig) config.build();
    request.bitField0 |= 8;
    ProtoBuilder point = PointMessage.defaultInstance.createBuilder();
    point.copyOnWrite();
    ((PointMessage) point.instance).b = -2f;
    ((PointMessage) point.instance).a |= 1;
    request.n = request.n.a();
    request.n.put("p", point.build());
    return (Request) builder.build();
  }

  @Test
  public void nestedRepeatedMapAndEnumFieldsRoundTrip() throws Exception {
    Request request = request();
    Request parsed = (Request) ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, request.toByteArray(), fdr.b());
    assertEquals(request, parsed);
    assertEquals("tour", parsed.tourId);
    assertEquals(3, parsed.panoType);
    assertEquals(Arrays.asList("x", "y"), parsed.j);
    assertEquals(1.5f, parsed.e.c, 0f);
    assertEquals(-2f, ((PointMessage) parsed.n.get("p")).b, 0f);
    assertFalse(parsed.j.isModifiable());
    // Writing the parsed message yields the same bytes, so parsing dropped and reordered nothing.
    assertArrayEquals(request.toByteArray(), parsed.toByteArray());
  }

  @Test
  public void generatedStyleMessagesRoundTrip() throws Exception {
    // Uses the newBuilder and setter style instead of writing builder instances directly.
    SphericalMetadataOuterClass$StereoMeshConfig$Mesh mesh = (SphericalMetadataOuterClass$StereoMeshConfig$Mesh) SphericalMetadataOuterClass$StereoMeshConfig$Mesh.newBuilder()
        .addVertices(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.newBuilder().setX(1f).setV(0.5f))
        .addVertices(SphericalMetadataOuterClass$StereoMeshConfig$Mesh$Vertex.newBuilder().setY(-3f))
        .build();
    SphericalMetadataOuterClass$SphericalMetadata metadata = (SphericalMetadataOuterClass$SphericalMetadata) ((SphericalMetadataOuterClass$SphericalMetadata$Builder)
        SphericalMetadataOuterClass$SphericalMetadata.newBuilder().setInitialViewPitchDegrees(-20)
            .setMesh(SphericalMetadataOuterClass$StereoMeshConfig.newBuilder().setLeftEyeMesh(mesh))).build();
    SphericalMetadataOuterClass$SphericalMetadata parsed =
        SphericalMetadataOuterClass$SphericalMetadata.parseFrom(metadata.toByteArray());
    assertEquals(metadata, parsed);
    assertEquals(-20, parsed.getInitialViewPitchDegrees());
    assertEquals(0.5f, parsed.getMesh().getLeftEyeMesh().getVertices(0).getV(), 0f);
    // The unset roll field stays absent after the round trip.
    assertFalse(parsed.hasInitialViewRollDegrees());
  }

  @Test
  public void oneofKeepsTheLastFieldRead() throws Exception {
    // Field 1 (float 2.0) and then field 2 (float 4.0) of the same oneof.
    byte[] bytes = {0x0d, 0, 0, 0, 0x40, 0x15, 0, 0, (byte) 0x80, 0x40};
    ObjectWrapper parsed = (ObjectWrapper) ProtoBase.parseFrom(ObjectWrapper.DEFAULT_INSTANCE, bytes);
    assertEquals(4f, (Float) parsed.b, 0f);
    // Only the second field comes back on write, so the earlier member of the oneof was replaced,
    // not kept beside it.
    assertArrayEquals(Arrays.copyOfRange(bytes, 5, 10), parsed.toByteArray());
  }

  @Test
  public void oneofMessagesAndEnumsRoundTrip() throws Exception {
    ProtoBuilder request = NavigationRequest.DEFAULT_INSTANCE.createBuilder();
    ((NavigationRequest) request.instance).type = 7;
    ((NavigationRequest) request.instance).bitField0 |= 1;
    ProtoBuilder envelope = Envelope.DEFAULT_INSTANCE.createBuilder();
    ((Envelope) envelope.instance).payload = request.build();
    ((Envelope) envelope.instance).kind = 1;
    ProtoBuilder messages = ClientMessages.DEFAULT_INSTANCE.createBuilder();
    // messages is replaced by a mutable copy in the same expression that hands it to addAll, so
    // the envelope lands in the message's own list.
    ProtoBuilder.addAll(Arrays.asList(envelope.build()), ((ClientMessages) messages.instance).messages =
        ProtoBase.mutableCopy(((ClientMessages) messages.instance).messages));
    ClientMessages parsed = (ClientMessages) ProtoBase.parseFrom(ClientMessages.DEFAULT_INSTANCE,
        messages.build().toByteArray());
    assertEquals(messages.build(), parsed);
    assertEquals(7, ((NavigationRequest) ((Envelope) parsed.messages.get(0)).payload).type);
    // Field 21 of RendererEvent, an enum in the oneof: 3 is a viewing mode, 99 is not.
    RendererEvent mode = (RendererEvent) ProtoBase.parseFrom(RendererEvent.DEFAULT_INSTANCE, new byte[] {(byte) 0xa8, 1, 3});
    assertEquals(21, mode.kind);
    assertEquals(3, mode.payload);
    byte[] unknown = {(byte) 0xa8, 1, 99};
    RendererEvent kept = (RendererEvent) ProtoBase.parseFrom(RendererEvent.DEFAULT_INSTANCE, unknown);
    // The out-of-range value leaves the oneof unset, kind 0, but its bytes are kept as unknown
    // data, so writing reproduces the input exactly.
    assertEquals(0, kept.kind);
    assertArrayEquals(unknown, kept.toByteArray());
  }

  @Test
  public void absentFieldsKeepDefaultsAndUnknownEnumValuesAreKept() throws Exception {
    // Parsing no bytes yields a message equal to the default: no presence bits, an empty tour id,
    // and a pano type of 1, not 0.
    Request empty = (Request) ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, new byte[0]);
    assertEquals(0, empty.bitField0);
    assertEquals(1, empty.panoType);
    assertEquals("", empty.tourId);
    assertEquals(Request.DEFAULT_INSTANCE, empty);
    // Field 3 (pano type) with 99, out of the enum's range.
    byte[] bytes = {0x18, 99};
    Request parsed = (Request) ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, bytes);
    // 99 is not stored: panoType keeps its default of 1 and presence bit 4 stays clear, yet the
    // raw field survives re-serialization.
    assertEquals(1, parsed.panoType);
    assertEquals(0, parsed.bitField0 & 4);
    assertArrayEquals(bytes, parsed.toByteArray());
  }

  @Test
  public void repeatedScalarsAreReadPackedOrNot() throws Exception {
    // Field 3 of Geometry, packed (1.0, 2.0) and then one unpacked 3.0.
    byte[] bytes = {0x1a, 8, 0, 0, (byte) 0x80, 0x3f, 0, 0, 0, 0x40, 0x1d, 0, 0, 0x40, 0x40};
    Geometry parsed = (Geometry) ProtoBase.parseFrom(Geometry.DEFAULT_INSTANCE, bytes);
    // Both encodings of the same field append to one list, in the order they are read.
    assertEquals(Arrays.asList(1f, 2f, 3f), parsed.d);
  }

  /**
   * Nests an orientation in a sight, the sight in item details and the details in a scene, adds a
   * localized title map, then reads the bytes back by merging them into a new builder.
   */
  @Test
  public void tourFileWithNestedScenesRoundTrips() throws Exception {
    ProtoBuilder sight = ComplexRecordMessage.defaultInstance.createBuilder();
    ProtoBuilder orientation = OrientationProto.DEFAULT_INSTANCE.createBuilder();
    ((OrientationProto) orientation.instance).heading = 350f;
    ((OrientationProto) orientation.instance).bitField0_ |= 1;
    ((ComplexRecordMessage) sight.instance).h = (OrientationProto) orientation.build();
    ((ComplexRecordMessage) sight.instance).a |= 16;
    ProtoBuilder details = ItemDetails.DEFAULT_INSTANCE.createBuilder();
    ((ItemDetails) details.instance).b = "pano1";
    ((ItemDetails) details.instance).a |= 1;
    ((ItemDetails) details.instance).c = feg.mutableCopy(((ItemDetails) details.instance).c);
    ((ItemDetails) details.instance).c.add(sight.build());
    ProtoBuilder scene = ResultRecordMessage.defaultInstance.createBuilder();
    ((ResultRecordMessage) scene.instance).g = (ItemDetails) details.build();
    ((ResultRecordMessage) scene.instance).a |= 32;
    ProtoBuilder tour = TourMetadata.DEFAULT_INSTANCE.createBuilder();
    TourMetadata written = (TourMetadata) tour.instance;
    written.id = "t1";
    written.panoId = "pano1";
    // Only bits 1 and 64 are set; bit 2 stays clear, as the last assertion checks after reading.
    written.bitField0_ |= 1 | 64;
    // scenes gets a mutable copy before add, as ItemDetails.c does above.
    written.scenes = feg.mutableCopy(written.scenes);
    written.scenes.add(scene.build());
    written.localizedTitles = written.localizedTitles.a();
    written.localizedTitles.put("fr", "Tour");
    byte[] bytes = tour.build().toByteArray();

    // As TourLoader reads tour.pb: merged into a new builder.
    TourMetadata read = (TourMetadata) TourMetadata.DEFAULT_INSTANCE.createBuilder()
        .mergeFrom(bytes, fdr.b()).build();
    assertEquals(written, read);
    ItemDetails readDetails = ((ResultRecordMessage) read.scenes.get(0)).g;
    assertEquals("pano1", readDetails.b);
    assertEquals(350f, ((ComplexRecordMessage) readDetails.c.get(0)).h.heading, 0f);
    assertEquals("Tour", read.localizedTitles.get("fr"));
    assertEquals(0, read.bitField0_ & 2);
  }

  @Test
  public void truncatedOrMalformedInputIsRejected() {
    byte[] valid = request().toByteArray();
    byte[][] bad = {
      Arrays.copyOf(valid, valid.length - 1), // truncated
      {0x0a, 5, 'a'}, // length past the end
      {0x08, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
        (byte) 0xff, (byte) 0xff, 1}, // varint longer than ten bytes
      {0x00, 1}, // field number 0
      {0x0f}, // wire type 7
      {0x0c}, // end group that no group opened
      {0x0b, 0x14}, // group 1 closed as group 2
    };
    // A parse that returns normally fails the test and prints the bytes; one that throws must
    // throw an InvalidProtocolBufferException that is also an fev.
    for (byte[] bytes : bad) {
      try {
        ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, bytes);
        fail("parsed " + Arrays.toString(bytes));
      } catch (InvalidProtocolBufferException expected) {
        assertTrue(expected instanceof fev);
      }
    }
  }
}
