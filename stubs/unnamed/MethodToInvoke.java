// Stand-in for protobuf-lite's GeneratedMessageLite.MethodToInvoke under its readable name. Enums
// can't extend one another, so GeneratedMessageLite maps fef to this one through the ordinal.
package unnamed;

public enum MethodToInvoke {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
