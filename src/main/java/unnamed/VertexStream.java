/*
 * Holds the decoded per-vertex arrays of one mesh, its index list and the stride implied by its
 * index format.
 */
package unnamed;

public final class VertexStream {
    public final float[] positions;
    public final float[] normals;
    private final int[] indices;
    public final int stride;

    public VertexStream(float[] positions, float[] normals, int[] indices, int stride) {
        super();
        this.positions = positions;
        this.normals = normals;
        this.indices = indices;
        this.stride = stride;
    }

    /**
     * Expands a per-vertex array into index order, so the result has indices.length × components
     * values. For example, with components 3, index 5 copies values[15..17]. Every index must fit
     * within values.length / components.
     */
    public final float[] gather(float[] values, int components) {
        float[] array = new float[this.indices.length * components];
        int index;
        for(index = 0; index < this.indices.length; ++index) {
            int target = index * components;
            int source = this.indices[index] * components;
            int component;
            for(component = 0; component < components; ++component) {
                array[target + component] = values[source + component];
            }
        }

        return array;
    }
}
