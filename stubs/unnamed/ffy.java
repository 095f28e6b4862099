// Stand-in for protobuf-lite's Parser (obfuscated name ffy).
package unnamed;

public interface ffy {
    /** Reads a message from input up to its end. */
    ProtoBase parsePartialFrom(fdh input, fdr registry) throws InvalidProtocolBufferException;
}
