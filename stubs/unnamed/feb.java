// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser (obfuscated name
// feb): parses messages of its default instance's class.
package unnamed;

public class feb implements Parser {
    private final ProtoBase defaultInstance;

    public feb(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public ProtoBase parsePartialFrom(fdh input, fdr registry) throws InvalidProtocolBufferException {
        return ProtoBase.parsePartial(defaultInstance, input);
    }
}
