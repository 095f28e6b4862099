// Stand-in for Glide's ArrayPool (com.bumptech.glide:glide, an AAR that can't go on the class
// path), under the name DeviceUtils uses: hands out byte buffers of at least a given size.
package unnamed;

public class ByteArrayPool {
  public byte[] get(int size) {
    return new byte[size];
  }

  public void put(byte[] array) {}
}
