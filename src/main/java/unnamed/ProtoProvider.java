package unnamed;

/**
 * Interface for objects providing a proto.
 */
public interface ProtoProvider {

    /**
     * Returns this object as a proto message.
     */
    ProtoMessage toProto();
}
