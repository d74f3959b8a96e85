package veltanor.dvortsov.alexey.mesh;

import dvortsov.alexey.my_util.Mesh_Short;

/**
 * Placeholder art: every model of this package is this one shape, a square pyramid standing on
 * z = 0, 0.8 units wide and high.
 */
public class Placeholder extends Mesh_Short {

    public Placeholder() {
        positions = new short[]{
                -400, -400, 0, 400, -400, 0, 0, 0, 800,
                400, -400, 0, 400, 400, 0, 0, 0, 800,
                400, 400, 0, -400, 400, 0, 0, 0, 800,
                -400, 400, 0, -400, -400, 0, 0, 0, 800};
        normals = new short[]{
                0, -894, 447, 0, -894, 447, 0, -894, 447,
                894, 0, 447, 894, 0, 447, 894, 0, 447,
                0, 894, 447, 0, 894, 447, 0, 894, 447,
                -894, 0, 447, -894, 0, 447, -894, 0, 447};
        textureCoordinates = new short[]{
                0, 0, 1000, 0, 500, 1000,
                0, 0, 1000, 0, 500, 1000,
                0, 0, 1000, 0, 500, 1000,
                0, 0, 1000, 0, 500, 1000};
    }
}
