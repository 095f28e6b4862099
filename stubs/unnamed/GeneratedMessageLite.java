// Stand-in for protobuf-lite's GeneratedMessageLite under its readable name (the same thing as feg):
// its message classes answer dynamicMethod with MethodToInvoke, mapped here from fef through the
// ordinal. Builder is GeneratedMessageLite.Builder, the same thing as fea.
package unnamed;

public abstract class GeneratedMessageLite extends feg {
    protected GeneratedMessageLite() {
    }

    @Override
    protected final Object dynamicMethod(fef method, Object arg0, Object arg1) {
        return dynamicMethod(MethodToInvoke.values()[method.ordinal()], arg0, arg1);
    }

    protected abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public static class Builder extends fea {
        public Builder(ProtoBase defaultInstance) {
            super(defaultInstance);
        }
    }
}
