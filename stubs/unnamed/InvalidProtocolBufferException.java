// Stand-in for protobuf-lite's InvalidProtocolBufferException under its readable name (the same
// thing as fev and ParseErrors); the class of every parse error the runtime throws.
package unnamed;

public class InvalidProtocolBufferException extends ProtoParseException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
