package dvortsov.alexey.my_util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A model kept as shorts, as exported: three per vertex for positions and normals, two for
 * texture coordinates, drawn as triangles.
 */
public class Mesh_Short {
    /**
     * Shorts per unit of a texture coordinate.
     */
    public static final float TEXTURE_SCALE = 1000;
    public short[] positions;
    public short[] normals;
    public short[] textureCoordinates;
    /**
     * Scale per axis, applied to the positions in createFloatBuffers.
     */
    public float[] preScale = new float[]{1, 1, 1};
    /**
     * RGBA multiplier of the texture.
     */
    public float[] color = new float[]{1, 1, 1, 1};
    public int texture;
    public FloatBuffer positionBuffer;
    public FloatBuffer normalBuffer;
    public FloatBuffer textureBuffer;

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public void createFloatBuffers() {
        positionBuffer = toFloats(positions, preScale);
        normalBuffer = toFloats(normals, new float[]{1});
        textureBuffer = toFloats(textureCoordinates, new float[]{1 / TEXTURE_SCALE});
    }

    private static FloatBuffer toFloats(short[] shorts, float[] scale) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(shorts.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        for (int i = 0; i < shorts.length; i++) buffer.put(shorts[i] * scale[i % scale.length]);
        buffer.position(0);
        return buffer;
    }
}
