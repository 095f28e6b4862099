/*
 * Holds two mesh slots, filled in order by the mesh reader.
 */
package unnamed;

public final class MeshPair {
    public final VertexGroup[] lods;

    public MeshPair() {
        super();
        this.lods = new VertexGroup[2];
    }
}
