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

    /**
     * add/a: appends value to the message's one repeated field, as the builders of one-list
     * messages (DownloadRequest, PromptsProto, PromptEntryProto, ItemListMessage) do; callers hold
     * those builders in fea/ProtoBuilder variables.
     */
    public ProtoBuilder add(Object value) {
        value.getClass();
        copyOnWrite();
        soleRepeatedField().add(value);
        return this;
    }

    public ProtoBuilder a(Object value) {
        return add(value);
    }

    /**
     * set(index, builderForValue): replaces element index of the message's one repeated field with
     * the built value, as the builders of one-list messages do (ItemDetails' sights in TourLoader).
     */
    public ProtoBuilder set(int index, ProtoBuilder value) {
        ProtoBase built = value.build();
        copyOnWrite();
        soleRepeatedField().set(index, built);
        return this;
    }

    /** addAll for the one repeated field (DownloadRequest's tour ids). */
    public ProtoBuilder addAllTourIds(Iterable values) {
        copyOnWrite();
        fcl.addAll(values, soleRepeatedField());
        return this;
    }

    private fes soleRepeatedField() {
        java.lang.reflect.Field found = null;
        for (java.lang.reflect.Field field : instance.getClass().getDeclaredFields()) {
            if (fes.class.isAssignableFrom(field.getType()) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                if (found != null) {
                    throw new UnsupportedOperationException(instance.getClass().getName() + " has more than one repeated field");
                }
                found = field;
            }
        }
        if (found == null) {
            throw new UnsupportedOperationException(instance.getClass().getName() + " has no repeated field");
        }
        try {
            found.setAccessible(true);
            fes list = (fes) found.get(instance);
            if (!list.a()) {
                list = ProtoBase.mutableCopy(list);
                found.set(instance, list);
            }
            return list;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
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
