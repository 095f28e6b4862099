// Stand-in for Glide's ImageHeaderParser (com.bumptech.glide:glide, served only as an AAR, so it
// can't go on the class path): only its ImageType, of which callers name UNKNOWN.
package com.bumptech.glide.load;

public interface ImageHeaderParser {
  enum ImageType {
    UNKNOWN
  }
}
