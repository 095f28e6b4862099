// Stand-in for protobuf-lite's GeneratedMessageLite.Builder under the name that holds its
// implementation (fea, GeneratedMessageLite.Builder and the others extend it: callers keep every
// builder in ProtoBuilder variables). The builder edits its own copy of the message: callers call
// copyOnWrite() and then change the fields of instance.
package unnamed;

public class ProtoBuilder extends MessageBuilderBase {
    protected final ProtoBase defaultInstance;
    public ProtoBase instance;
    protected boolean isBuilt;

    protected ProtoBuilder(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = ProtoBase.newMutableInstance(defaultInstance);
    }

    /** Gives the builder a fresh copy of its message once the last one has been built. */
    public final void copyOnWrite() {
        if (isBuilt) {
            ProtoBase copy = ProtoBase.newMutableInstance(defaultInstance);
            MessageSchema.of(copy).mergeFrom(copy, instance);
            instance = copy;
            isBuilt = false;
        }
    }

    public ProtoBase buildPartial() {
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    public final ProtoBase build() {
        return buildPartial();
    }

    public ProtoBuilder mergeFrom(ProtoBase message) {
        copyOnWrite();
        MessageSchema.of(instance).mergeFrom(instance, message);
        return this;
    }

    public ProtoBuilder mergeFrom(byte[] bytes, fdr registry) throws InvalidProtocolBufferException {
        copyOnWrite();
        fdh input = fdh.newInstance(bytes);
        MessageSchema.of(instance).mergeFrom(instance, input);
        input.checkLastTagWas(0);
        return this;
    }
}
