// Stand-in for protobuf-lite's GeneratedMessageLite.DefaultInstanceBasedParser under its readable
// name (the same thing as feb).
package unnamed;

public class DefaultInstanceBasedParser extends feb {
    public DefaultInstanceBasedParser(ProtoBase defaultInstance) {
        super(defaultInstance);
    }
}
