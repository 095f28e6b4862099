/*
 * End-of-body handler that turns the gathered response bytes into a TourMetadata and completes the
 * listener's ResultSink. An exception from the transfer fails the sink at once. Otherwise the
 * bytes are parsed, the tag f:ugc.001 is appended and the id is set to the requested tour id. The
 * etag is set when one was captured, and pano id and revision come from the request only when the
 * response left them unset. Any failure here, parse errors included, goes to setException.
 */
package unnamed;

final class ProtoResponseCallback implements heh {
  public ProtoResponseCallback(HttpResponseListener httpResponseListener) {
    this.listener = httpResponseListener;
  }
  @Override
  public final void a(Exception exception) {
    if (exception != null) {
      listener.callback.setException(exception);
      return;
    }

    try {
      final byte[] contents = listener.responseBuffer.a();
      TourMetadata metadata = (TourMetadata) ProtoBase.parseFrom(TourMetadata.DEFAULT_INSTANCE, contents, ExtensionRegistry.getEmptyRegistry());
      ProtoBuilder metadataBuilder = metadata.toBuilder();
      
      metadataBuilder.copyOnWrite();
      TourMetadata repeatedMessage = (TourMetadata) metadataBuilder.instance;
      "f:ugc.001".getClass();
      // The parsed list may be unmodifiable, so it is replaced by a mutable copy before the add.
      if (!repeatedMessage.tags.isModifiable()) {
        repeatedMessage.tags = ProtoBase.mutableCopy(repeatedMessage.tags);
      }
      // Added without checking for an existing entry, so a response that already has this tag ends
      // up with it twice.
      repeatedMessage.tags.add("f:ugc.001");

      String tourId = listener.tourId;
      metadataBuilder.copyOnWrite();
      TourMetadata metadataInBuilder = (TourMetadata) metadataBuilder.instance;
      tourId.getClass();
      // Bit 1 marks id as set; any id from the response is overwritten.
      metadataInBuilder.bitField0_ |= 1;
      metadataInBuilder.id = tourId;

      if (listener.etag.isPresent()) {
        String etag = (String) listener.etag.get();
        metadataBuilder.copyOnWrite();
        TourMetadata metadataInBuilder2 = (TourMetadata) metadataBuilder.instance;
        etag.getClass();
        metadataInBuilder2.bitField0_ |= 512;
        metadataInBuilder2.etag = etag;
      }

      // Bit 64 is the pano id's presence bit, so a pano id that came in the response is kept.
      if ((((TourMetadata) metadataBuilder.instance).bitField0_ & 64) == 0) {
        String panoId = listener.panoId;
        metadataBuilder.copyOnWrite();
        TourMetadata metadataInBuilder3 = (TourMetadata) metadataBuilder.instance;
        panoId.getClass();
        metadataInBuilder3.bitField0_ |= 64;
        metadataInBuilder3.panoId = panoId;
      }

      // A revision of 0 counts as unset; listener.revision is narrowed to int, and a null revision
      // throws into the catch below.
      if (((TourMetadata) metadataBuilder.instance).revision == 0) {
        int revision = listener.revision.intValue();
        metadataBuilder.copyOnWrite();
        TourMetadata metadataInBuilder3 = (TourMetadata) metadataBuilder.instance;
        metadataInBuilder3.bitField0_ |= 32;
        metadataInBuilder3.revision = revision;
      }

      listener.callback.set((TourMetadata) metadataBuilder.build());
    } catch (Throwable error) {
      listener.callback.setException(error);
    }
  }

  final HttpResponseListener listener;
}
