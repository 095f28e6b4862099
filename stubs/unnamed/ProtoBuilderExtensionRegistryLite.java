// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under a second name that some callers
// give their builders (the same thing as ProtoBuilder).
package unnamed;

public class ProtoBuilderExtensionRegistryLite extends ProtoBuilder {
    protected ProtoBuilderExtensionRegistryLite(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
