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

  private static Request request() {
    ProtoBuilder builder = Request.DEFAULT_INSTANCE.createBuilder();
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
    assertArrayEquals(request.toByteArray(), parsed.toByteArray());
  }

  @Test
  public void generatedStyleMessagesRoundTrip() throws Exception {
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
    assertFalse(parsed.hasInitialViewRollDegrees());
  }

  @Test
  public void oneofKeepsTheLastFieldRead() throws Exception {
    // Field 1 (float 2.0) and then field 2 (float 4.0) of the same oneof.
    byte[] bytes = {0x0d, 0, 0, 0, 0x40, 0x15, 0, 0, (byte) 0x80, 0x40};
    ObjectWrapper parsed = (ObjectWrapper) ProtoBase.parseFrom(ObjectWrapper.DEFAULT_INSTANCE, bytes);
    assertEquals(4f, (Float) parsed.b, 0f);
    assertArrayEquals(Arrays.copyOfRange(bytes, 5, 10), parsed.toByteArray());
  }

  @Test
  public void absentFieldsKeepDefaultsAndUnknownEnumValuesAreKept() throws Exception {
    Request empty = (Request) ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, new byte[0]);
    assertEquals(0, empty.bitField0);
    assertEquals(1, empty.panoType);
    assertEquals("", empty.tourId);
    assertEquals(Request.DEFAULT_INSTANCE, empty);
    // Field 3 (pano type) with 99, out of the enum's range.
    byte[] bytes = {0x18, 99};
    Request parsed = (Request) ProtoBase.parseFrom(Request.DEFAULT_INSTANCE, bytes);
    assertEquals(1, parsed.panoType);
    assertEquals(0, parsed.bitField0 & 4);
    assertArrayEquals(bytes, parsed.toByteArray());
  }

  @Test
  public void repeatedScalarsAreReadPackedOrNot() throws Exception {
    // Field 3 of Geometry, packed (1.0, 2.0) and then one unpacked 3.0.
    byte[] bytes = {0x1a, 8, 0, 0, (byte) 0x80, 0x3f, 0, 0, 0, 0x40, 0x1d, 0, 0, 0x40, 0x40};
    Geometry parsed = (Geometry) ProtoBase.parseFrom(Geometry.DEFAULT_INSTANCE, bytes);
    assertEquals(Arrays.asList(1f, 2f, 3f), parsed.d);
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
