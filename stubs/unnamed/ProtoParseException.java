// Stand-in for protobuf-lite's InvalidProtocolBufferException under a fourth name (the same thing
// as fev, ParseErrors and InvalidProtocolBufferException).
package unnamed;

public class ProtoParseException extends ParseErrors {
    public ProtoParseException(String message) {
        super(message);
    }
}
