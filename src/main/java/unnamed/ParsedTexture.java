/*
 * Holds an immutable MeshPair reference, which is null unless an instance is built with the
 * MeshPair constructor.
 */
package unnamed;

public final class ParsedTexture {
    public final MeshPair mesh;

    public ParsedTexture() {
        super();
        this.mesh = null;
    }

    public ParsedTexture(byte[] data) {
        super();
        this.mesh = null;
    }

    public ParsedTexture(MeshPair mesh) {
        super();
        this.mesh = mesh;
    }
}
