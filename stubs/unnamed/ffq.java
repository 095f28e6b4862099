// Stand-in for protobuf-lite's MessageLite.Builder (obfuscated name ffq), the interface every
// builder (fea, ProtoBuilder) carries; callers hand builders around as ffq and cast them back to fea.
package unnamed;

public interface ffq {}
