// Stand-in for protobuf-lite's InvalidProtocolBufferException under a second name (the same thing
// as fev); its factories are fev's.
package unnamed;

public class ParseErrors extends fev {
    public ParseErrors(String message) {
        super(message);
    }
}
