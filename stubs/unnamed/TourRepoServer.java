// Stand-in for the tour repository (a Google server that can't be had): a local HTTP server on
// 127.0.0.1 that serves tour folders from a directory.
// - GET /query_tours: a CollectionInfo listing each folder's tour (its tour.pb's TourMetadata, with
//   the cover's URL), serialized.
// - GET /get_tour/<id>: the tour as a zip (Content-Length set): the file <id>.zip in the directory
//   when there is one, else the folder zipped as <id>/tour.pb, <id>/thumbnail.jpg, <id>/<pano>/...
//   An unknown id gives 404.
// - GET /cover/<id>.jpg: the folder's thumbnail.jpg.
// The app reaches it through the account pref pref_key_override_tour_repository_host, which
// useFor(context) sets to this server's http://127.0.0.1:PORT.
package unnamed;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public final class TourRepoServer {
  private final File toursDir;
  private final HttpServer server;

  private TourRepoServer(File toursDir) throws IOException {
    this.toursDir = toursDir;
    server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    server.createContext("/", this::handle);
    server.setExecutor(Executors.newCachedThreadPool());
  }

  /** Starts serving the tour folders of toursDir on a free port. */
  public static TourRepoServer start(File toursDir) throws IOException {
    TourRepoServer repo = new TourRepoServer(toursDir);
    repo.server.start();
    return repo;
  }

  /** Starts a server on toursDir and points the current account's tour repository host at it. */
  public static TourRepoServer startFor(Context context, File toursDir) throws IOException {
    TourRepoServer repo = start(toursDir);
    repo.useFor(context);
    return repo;
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void useFor(Context context) {
    AccountPrefs.getPrefs(context, ExpeditionsPrefs.getCurrentAccount(context)).edit()
        .putString("pref_key_override_tour_repository_host", url()).commit();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String path = exchange.getRequestURI().getPath();
      if (path.equals("/query_tours")) {
        send(exchange, 200, "application/x-protobuf", queryTours());
      } else if (path.startsWith("/get_tour/")) {
        byte[] zip = tourZip(path.substring("/get_tour/".length()));
        send(exchange, zip == null ? 404 : 200, "application/zip", zip == null ? new byte[0] : zip);
      } else if (path.startsWith("/cover/") && path.endsWith(".jpg")) {
        File cover = folder(path.substring("/cover/".length(), path.length() - 4), "thumbnail.jpg");
        boolean found = cover != null && cover.isFile();
        send(exchange, found ? 200 : 404, "image/jpeg", found ? Files.readAllBytes(cover.toPath()) : new byte[0]);
      } else {
        send(exchange, 404, "text/plain", new byte[0]);
      }
    } finally {
      exchange.close();
    }
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    if (body.length > 0) {
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    }
  }

  /** The tour folder's file, or null when the id names no folder. */
  private File folder(String id, String child) {
    if (!SecurityUtils.isValidName(id)) {
      return null;
    }
    File dir = new File(toursDir, id);
    return dir.isDirectory() ? new File(dir, child) : null;
  }

  private File[] tourDirs() {
    File[] dirs = toursDir.listFiles(dir -> new File(dir, "tour.pb").isFile());
    if (dirs == null) {
      return new File[0];
    }
    Arrays.sort(dirs);
    return dirs;
  }

  private byte[] queryTours() throws IOException {
    ProtoBuilder collection = CollectionInfo.DEFAULT_INSTANCE.createBuilder();
    for (File dir : tourDirs()) {
      TourMetadata metadata = (TourMetadata) ProtoBase.parseFrom(
          TourMetadata.DEFAULT_INSTANCE, Files.readAllBytes(new File(dir, "tour.pb").toPath()));
      ProtoBuilder details = TourEntryDetails.DEFAULT_INSTANCE.createBuilder();
      details.copyOnWrite();
      TourEntryDetails entry = (TourEntryDetails) details.instance;
      entry.url = url() + "/cover/" + dir.getName() + ".jpg";
      entry.metadata = metadata;
      entry.bitField0 |= 3;
      collection.copyOnWrite();
      CollectionInfo info = (CollectionInfo) collection.instance;
      if (!info.b.a()) {
        info.b = feg.mutableCopy(info.b);
      }
      info.b.add(details.build());
    }
    return collection.build().toByteArray();
  }

  private byte[] tourZip(String id) throws IOException {
    if (!SecurityUtils.isValidName(id)) {
      return null;
    }
    File prebuilt = new File(toursDir, id + ".zip");
    if (prebuilt.isFile()) {
      return Files.readAllBytes(prebuilt.toPath());
    }
    File dir = new File(toursDir, id);
    if (!new File(dir, "tour.pb").isFile()) {
      return null;
    }
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      addToZip(zip, dir, id);
    }
    return bytes.toByteArray();
  }

  private static void addToZip(ZipOutputStream zip, File file, String name) throws IOException {
    if (file.isDirectory()) {
      File[] children = file.listFiles();
      Arrays.sort(children, (a, b) -> a.getName().equals("tour.pb") ? -1 : b.getName().equals("tour.pb") ? 1 : a.compareTo(b));
      for (File child : children) {
        addToZip(zip, child, name + "/" + child.getName());
      }
    } else {
      zip.putNextEntry(new ZipEntry(name));
      zip.write(Files.readAllBytes(file.toPath()));
      zip.closeEntry();
    }
  }

  /**
   * Writes a tour folder for the server: tour.pb (a TourMetadata with the id, the id as title, the
   * thumbnail and one photosphere scene per pano id), thumbnail.jpg and one scene folder per pano id
   * with a placeholder photosphere.jpg. Returns the folder.
   */
  public static File writeTour(File toursDir, String id, String... panoIds) throws IOException {
    File dir = new File(toursDir, id);
    dir.mkdirs();
    ProtoBuilder metadata = TourMetadata.DEFAULT_INSTANCE.createBuilder();
    metadata.copyOnWrite();
    TourMetadata tour = (TourMetadata) metadata.instance;
    tour.id = id;
    tour.title = text(id);
    tour.panoId = "thumbnail.jpg";
    tour.bitField0_ |= 1 | 2 | 0x40;
    tour.scenes = ProtoBase.mutableCopy(tour.scenes);
    for (String pano : panoIds) {
      tour.scenes.add(scene(pano));
    }
    Files.write(new File(dir, "tour.pb").toPath(), metadata.build().toByteArray());
    Files.write(new File(dir, "thumbnail.jpg").toPath(), placeholderJpeg(64, 64, id.hashCode()));
    for (String pano : panoIds) {
      File scene = new File(dir, pano);
      scene.mkdirs();
      Files.write(new File(scene, "photosphere.jpg").toPath(), placeholderJpeg(256, 128, pano.hashCode()));
    }
    return dir;
  }

  /** A scene: the pano id as name, a photosphere (pano type 3) viewed in VR head-mounted mode. */
  private static ResultRecordMessage scene(String pano) throws IOException {
    ProtoBuilder details = ItemDetails.DEFAULT_INSTANCE.createBuilder();
    details.copyOnWrite();
    ItemDetails item = (ItemDetails) details.instance;
    item.b = pano;
    item.d = 3;
    item.a |= 1 | 8;
    ProtoBuilder builder = ResultRecordMessage.defaultInstance.createBuilder();
    builder.copyOnWrite();
    ResultRecordMessage scene = (ResultRecordMessage) builder.instance;
    scene.b = text(pano);
    scene.g = (ItemDetails) details.build();
    scene.a |= 1 | 0x20;
    scene.i = ProtoBase.mutableCopy(scene.i);
    scene.i.addInt(Tour2.VR_HEAD_MOUNTED.value);
    return (ResultRecordMessage) builder.build();
  }

  /** A TextMessage holding value, read from its wire form (field 2). */
  private static TextMessage text(String value) throws IOException {
    byte[] utf8 = value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(0x12);
    for (int length = utf8.length; ; length >>>= 7) {
      if (length < 0x80) {
        out.write(length);
        break;
      }
      out.write((length & 0x7f) | 0x80);
    }
    out.write(utf8);
    return (TextMessage) ProtoBase.parseFrom(TextMessage.defaultInstance, out.toByteArray());
  }

  /** A real JPEG of one flat colour. */
  public static byte[] placeholderJpeg(int width, int height, int seed) throws IOException {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(new Color(seed & 0xffffff));
    g.fillRect(0, 0, width, height);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", out);
    return out.toByteArray();
  }
}
