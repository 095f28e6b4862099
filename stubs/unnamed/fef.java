// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke (obfuscated name fef): the
// operations a message's dynamicMethod answers, selected by ordinal.
package unnamed;

public enum fef {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
