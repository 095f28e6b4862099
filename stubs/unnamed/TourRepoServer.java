// Stand-in for the tour repository (a Google server that can't be had): a local HTTP server on
// 127.0.0.1 that serves tour folders from a directory.
// - GET /query_tours: a CollectionInfo listing each folder's tour (its tour.pb's TourMetadata, its
//   scenes included, with the cover's URL) and a browse section that offers a tag per category tag
//   ("c:...") of the tours, serialized; the app build's status (field 2) is the number in the
//   directory's file build_status, when there is one.
// - GET /get_tour/<id>: the tour as a zip (Content-Length set): the file <id>.zip in the directory
//   when there is one, else the folder zipped as <id>/tour.pb, <id>/thumbnail.jpg, <id>/<pano>/...
//   An unknown id gives 404.
// - GET /cover/<id>.jpg: the folder's thumbnail.jpg.
// - /poly/...: the 3D-asset (Poly) service over the tour folders under <dir>/poly/ (see handlePoly).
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
import java.util.Set;
import java.util.TreeSet;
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
      if (path.startsWith("/poly/")) {
        handlePoly(exchange, path.substring("/poly/".length()));
      } else if (path.equals("/query_tours")) {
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
    Set<String> categories = new TreeSet<>();
    for (File dir : tourDirs()) {
      TourMetadata metadata = (TourMetadata) ProtoBase.parseFrom(
          TourMetadata.DEFAULT_INSTANCE, Files.readAllBytes(new File(dir, "tour.pb").toPath()));
      categories.addAll(TagType.CATEGORY.filterByPrefix(metadata.tags, false));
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
    collection.copyOnWrite();
    CollectionInfo info = (CollectionInfo) collection.instance;
    info.c = browseSection(categories);
    info.a |= 1;
    File buildStatus = new File(toursDir, "build_status");
    if (buildStatus.isFile()) {
      info.d = Integer.parseInt(new String(Files.readAllBytes(buildStatus.toPath())).trim());
      info.a |= 2;
    }
    return collection.build().toByteArray();
  }

  /**
   * A horizontal suggestions list with a query per category tag, named by the tag without its
   * prefix. Written in wire form, as ItemList and Query keep their presence bits private.
   */
  private static Response browseSection(Set<String> categories) throws IOException {
    ProtoWriter list = new ProtoWriter();
    list.writeTag(1, 0);
    list.writeVarint(SuggestionType.HORIZONTAL_SUGGESTIONS_LIST.getNumber());
    for (String tag : categories) {
      ProtoWriter query = new ProtoWriter();
      query.writeTag(2, 2);
      query.writeString(tag);
      query.writeTag(3, 2);
      query.writeString(tag.substring("c:".length()));
      list.writeTag(2, 2);
      list.writeLengthDelimited(query.toByteArray());
    }
    ProtoBuilder wrapper = Wrapper.DEFAULT_INSTANCE.createBuilder();
    wrapper.copyOnWrite();
    ((Wrapper) wrapper.instance).a = 2;
    ((Wrapper) wrapper.instance).b = ProtoBase.parseFrom(ItemList.DEFAULT_INSTANCE, list.toByteArray());
    ProtoBuilder browse = Response.DEFAULT_INSTANCE.createBuilder();
    browse.copyOnWrite();
    Response section = (Response) browse.instance;
    section.b = feg.mutableCopy(section.b);
    section.b.add(wrapper.build());
    return (Response) browse.build();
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

  // The 3D-asset (Poly) service: the account's assets are the tour folders under <dir>/poly/.
  // - POST /poly/list_assets?category=1|2&page_token=N: a ListAssetsResponse of up to POLY_PAGE
  //   assets from index N (category 1, the account's own; 2, its saved ones, of which there are none)
  //   with the next page's token and the authors by key.
  // - POST /poly/get_asset with a GetAssetRequest: that PolyAsset, or 404. An asset's format 21 lists
  //   its metadata (3001), thumbnail (3002) and zip (3003) URLs.
  // - GET /poly/assets/<id>/tour.pb: its TourMetadata, with an ETag that follows the file's bytes.
  // - GET /poly/assets/<id>/thumbnail.jpg; GET /poly/assets/<id>.zip (Content-Length set).
  static final int POLY_PAGE = 10;

  private void handlePoly(HttpExchange exchange, String call) throws IOException {
    File polyDir = new File(toursDir, "poly");
    if (call.equals("list_assets")) {
      String query = exchange.getRequestURI().getQuery();
      String category = "1";
      int start = 0;
      for (String part : query == null ? new String[0] : query.split("&")) {
        if (part.startsWith("category=")) {
          category = part.substring("category=".length());
        } else if (part.startsWith("page_token=") && part.length() > "page_token=".length()) {
          start = Integer.parseInt(part.substring("page_token=".length()));
        }
      }
      File[] dirs = category.equals("1") ? polyDirs(polyDir) : new File[0];
      ProtoBuilder page = ListAssetsResponse.DEFAULT_INSTANCE.createBuilder();
      page.copyOnWrite();
      ListAssetsResponse list = (ListAssetsResponse) page.instance;
      list.a = feg.mutableCopy(list.a);
      list.c = ((ffm) list.c).a();
      for (int i = start; i < dirs.length && i < start + POLY_PAGE; i++) {
        list.a.add(polyAsset(dirs[i]));
      }
      list.b = start + POLY_PAGE < dirs.length ? String.valueOf(start + POLY_PAGE) : "";
      ProtoBuilder author = PolyAuthor.DEFAULT_INSTANCE.createBuilder();
      author.copyOnWrite();
      ((PolyAuthor) author.instance).a = "Local author";
      list.c.put("users/local", author.build());
      send(exchange, 200, "application/x-protobuf", page.build().toByteArray());
    } else if (call.equals("get_asset")) {
      byte[] body;
      try (java.io.InputStream in = exchange.getRequestBody()) {
        body = in.readAllBytes();
      }
      GetAssetRequest request = (GetAssetRequest) ProtoBase.parseFrom(GetAssetRequest.DEFAULT_INSTANCE, body);
      File dir = new File(polyDir, request.a);
      boolean found = SecurityUtils.isValidName(request.a) && new File(dir, "tour.pb").isFile();
      send(exchange, found ? 200 : 404, "application/x-protobuf", found ? polyAsset(dir).toByteArray() : new byte[0]);
    } else if (call.startsWith("assets/") && call.endsWith(".zip")) {
      String id = call.substring("assets/".length(), call.length() - 4);
      File dir = new File(polyDir, id);
      if (!SecurityUtils.isValidName(id) || !new File(dir, "tour.pb").isFile()) {
        send(exchange, 404, "application/zip", new byte[0]);
        return;
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
        addToZip(zip, dir, FileUtil.addPolyPrefix(id));
      }
      send(exchange, 200, "application/zip", bytes.toByteArray());
    } else if (call.startsWith("assets/") && call.split("/").length == 3) {
      String[] parts = call.split("/");
      File file = new File(new File(polyDir, parts[1]), parts[2]);
      boolean found = SecurityUtils.isValidName(parts[1])
          && (parts[2].equals("tour.pb") || parts[2].equals("thumbnail.jpg")) && file.isFile();
      byte[] bytes = found ? Files.readAllBytes(file.toPath()) : new byte[0];
      if (found && parts[2].equals("tour.pb")) {
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(bytes)) + "\"");
      }
      send(exchange, found ? 200 : 404, parts[2].endsWith(".jpg") ? "image/jpeg" : "application/x-protobuf", bytes);
    } else {
      send(exchange, 404, "text/plain", new byte[0]);
    }
  }

  private static File[] polyDirs(File polyDir) {
    File[] dirs = polyDir.listFiles(dir -> new File(dir, "tour.pb").isFile());
    if (dirs == null) {
      return new File[0];
    }
    Arrays.sort(dirs);
    return dirs;
  }

  /** The asset of a Poly tour folder: its id, update time, author key and format 21's files. */
  private ProtoBase polyAsset(File dir) {
    String base = url() + "/poly/assets/" + dir.getName();
    ProtoBuilder format = PolyFormat.DEFAULT_INSTANCE.createBuilder();
    format.copyOnWrite();
    PolyFormat tourFormat = (PolyFormat) format.instance;
    tourFormat.a = "TOUR";
    tourFormat.b = feg.mutableCopy(tourFormat.b);
    tourFormat.b.add(polyResource("tour.pb", base + "/tour.pb", ResourceType.METADATA));
    tourFormat.b.add(polyResource("thumbnail.jpg", base + "/thumbnail.jpg", ResourceType.THUMBNAIL));
    tourFormat.b.add(polyResource(dir.getName() + ".zip", base + ".zip", ResourceType.ZIP));
    ProtoBuilder formats = FormatCollection.DEFAULT_INSTANCE.createBuilder();
    formats.copyOnWrite();
    FormatCollection collection = (FormatCollection) formats.instance;
    collection.a = feg.mutableCopy(collection.a);
    collection.a.add(format.build());
    ProtoBuilder time = fgq.b.createBuilder();
    time.copyOnWrite();
    ((fgq) time.instance).a = new File(dir, "tour.pb").lastModified() / 1000;
    ProtoBuilder asset = PolyAsset.DEFAULT_INSTANCE.createBuilder();
    asset.copyOnWrite();
    PolyAsset polyAsset = (PolyAsset) asset.instance;
    polyAsset.a = dir.getName();
    polyAsset.b = (fgq) time.build();
    polyAsset.c = ((ffm) polyAsset.c).a();
    polyAsset.c.put(Integer.valueOf(21), formats.build());
    polyAsset.d = "users/local";
    return asset.build();
  }

  private static ProtoBase polyResource(String name, String url, int type) {
    ProtoBuilder resource = PolyResource.DEFAULT_INSTANCE.createBuilder();
    resource.copyOnWrite();
    PolyResource file = (PolyResource) resource.instance;
    file.a = name;
    file.b = url;
    file.c = type;
    return resource.build();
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
