// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (obfuscated name fea): the builder that
// feg message classes create; the same thing as ProtoBuilder.
package unnamed;

public class fea extends ProtoBuilderExtensionRegistryLite implements ffq {
    public fea(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
