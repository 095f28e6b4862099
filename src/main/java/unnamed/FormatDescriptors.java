package unnamed;

/** The map entries of the Poly messages: formats by key (PolyAsset.c), authors by key (ListAssetsResponse.c). */
final class FormatDescriptors {
    static final ffl FORMATS = ffl.a(fhh.INT32, 0, fhh.MESSAGE, FormatCollection.DEFAULT_INSTANCE);

    static final ffl AUTHORS = ffl.a(fhh.STRING, "", fhh.MESSAGE, PolyAuthor.DEFAULT_INSTANCE);
}
