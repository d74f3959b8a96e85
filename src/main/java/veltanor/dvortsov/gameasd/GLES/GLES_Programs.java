/*
 * Compiles shader programs from raw resources and draws Mesh_Short models through them. A Program
 * links its two shaders and looks up its locations when built, which needs a current GL context.
 * draw then builds a model matrix and uploads the matrices, colour, texture unit 0 and the
 * subclass's setUniforms values. It points the attributes at the mesh's float buffers and draws
 * triangles. projectionMatrix and viewMatrix are static, shared by every program, and drawMesh
 * multiplies them into vp at each call. useProgram must come before a program's draws, and a
 * mesh's createFloatBuffers before it is drawn.
 */
package veltanor.dvortsov.gameasd.GLES;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import dvortsov.alexey.my_util.Mesh_Short;

import java.nio.FloatBuffer;
import java.util.Scanner;

import veltanor.alexey.inch_girl.R;

/**
 * The shader programs and the matrices that they share.
 */
public class GLES_Programs {
    /**
     * Mesh shorts per world unit: every draw scales a mesh by 1 / SHORT_SCALE.
     */
    public static int SHORT_SCALE = 1000;
    /**
     * The program of the last useProgram call; the draws go through it.
     */
    public static Program currentProgram;
    /**
     * Written by the renderer's onSurfaceChanged and setEye, and read afresh by every drawMesh, so
     * a change shows at the next draw.
     */
    public static float[] projectionMatrix = new float[16];
    public static float[] viewMatrix = new float[16];

    public static class Program {
        int id;
        /**
         * Found by name after linking; a name the shader lacks or drops yields -1, which attribute
         * skips and glUniform calls ignore.
         */
        int uVP, uM, uColor, uTexture, aPosition, aNormal, aTexture;
        /**
         * Model matrix and projection times view of the last draw.
         */
        public float[] model = new float[16];
        public float[] vp = new float[16];

        Program(Context context, int vertexShader, int fragmentShader) {
            id = GLES20.glCreateProgram();
            GLES20.glAttachShader(id, compile(context, GLES20.GL_VERTEX_SHADER, vertexShader));
            GLES20.glAttachShader(id, compile(context, GLES20.GL_FRAGMENT_SHADER, fragmentShader));
            GLES20.glLinkProgram(id);
            uVP = GLES20.glGetUniformLocation(id, "uVP");
            uM = GLES20.glGetUniformLocation(id, "uM");
            uColor = GLES20.glGetUniformLocation(id, "uColor");
            uTexture = GLES20.glGetUniformLocation(id, "uTexture");
            aPosition = GLES20.glGetAttribLocation(id, "aPosition");
            aNormal = GLES20.glGetAttribLocation(id, "aNormal");
            aTexture = GLES20.glGetAttribLocation(id, "aTexture");
        }

        static int compile(Context context, int type, int resourceId) {
            int shader = GLES20.glCreateShader(type);
            // The delimiter \A matches only at the start of input, so next() returns the whole
            // resource as one string; an empty resource makes next() throw.
            GLES20.glShaderSource(shader, new Scanner(context.getResources().openRawResource(resourceId)).useDelimiter("\\A").next());
            GLES20.glCompileShader(shader);
            return shader;
        }

        public void useProgram() {
            // draw uploads uniforms by this program's locations into whatever program GL has in
            // use, so this call must precede the draws.
            GLES20.glUseProgram(id);
            currentProgram = this;
        }

        /**
         * The program's own uniforms, set before each draw.
         */
        void setUniforms() {
        }

        public void drawMesh(Mesh_Short mesh, float x, float y, float z, float turnX, float turnY, float turnZ, float scaleX, float scaleY, float scaleZ) {
            // Projection times view, in that order, so a world point has the view applied first
            // and then the projection.
            Matrix.multiplyMM(vp, 0, projectionMatrix, 0, viewMatrix, 0);
            draw(mesh, x, y, z, turnX, turnY, turnZ, scaleX, scaleY, scaleZ);
        }

        public void drawMeshInScreenPosition(Mesh_Short mesh, float x, float y, float z, float scaleX, float scaleY, float scaleZ) {
            drawMeshInScreenPosition(mesh, x, y, z, scaleX, scaleY, scaleZ, 0, 0, 0);
        }

        /**
         * Screen space: x and y from -1 to 1, no camera.
         */
        public void drawMeshInScreenPosition(Mesh_Short mesh, float x, float y, float z, float scaleX, float scaleY, float scaleZ, float turnX, float turnY, float turnZ) {
            Matrix.setIdentityM(vp, 0);
            draw(mesh, x, y, z, turnX, turnY, turnZ, scaleX, scaleY, scaleZ);
        }

        void draw(Mesh_Short mesh, float x, float y, float z, float turnX, float turnY, float turnZ, float scaleX, float scaleY, float scaleZ) {
            // android.opengl.Matrix multiplies each step on the right, so a vertex is scaled, then
            // turned about x, y and z, then moved.
            Matrix.setIdentityM(model, 0);
            Matrix.translateM(model, 0, x, y, z);
            Matrix.rotateM(model, 0, turnZ, 0, 0, 1);
            Matrix.rotateM(model, 0, turnY, 0, 1, 0);
            Matrix.rotateM(model, 0, turnX, 1, 0, 0);
            // Mesh shorts become world units here: with SHORT_SCALE 1000 and scaleX 1,
            // Placeholder's x of 400 becomes 0.4.
            Matrix.scaleM(model, 0, scaleX / SHORT_SCALE, scaleY / SHORT_SCALE, scaleZ / SHORT_SCALE);

            GLES20.glUniformMatrix4fv(uVP, 1, false, vp, 0);
            GLES20.glUniformMatrix4fv(uM, 1, false, model, 0);
            GLES20.glUniform4fv(uColor, 1, mesh.color, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mesh.texture);
            // The sampler points at unit 0, the unit the texture was just bound to.
            GLES20.glUniform1i(uTexture, 0);
            // After the shared uniforms, so a subclass could overwrite one of them, and before the
            // draw call that reads them.
            setUniforms();
            attribute(aPosition, 3, mesh.positionBuffer);
            attribute(aNormal, 3, mesh.normalBuffer);
            attribute(aTexture, 2, mesh.textureBuffer);
            // Vertex count is position shorts over 3: Placeholder's 36 shorts give 12 vertices,
            // four triangles.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, mesh.positions.length / 3);
        }

        /**
         * A shader may leave an attribute out (location -1).
         */
        static void attribute(int location, int size, FloatBuffer buffer) {
            if (location < 0) return;
            // Stride 0 means packed: size floats per vertex, matching Mesh_Short's 3 for positions
            // and normals and 2 for texture coordinates.
            GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, buffer);
            GLES20.glEnableVertexAttribArray(location);
        }
    }

    /**
     * Texture times colour.
     */
    public static class ProgramTextured extends Program {
        public ProgramTextured(Context context) {
            super(context, R.raw.vertex, R.raw.textured);
        }
    }

    /**
     * Texture times colour, under ambient light and one point light at ambiLightPosition.
     */
    public static class ProgramTextured_AmbiLight_1SpotLight extends Program {
        /**
         * Static, so all instances share one light, read at every draw.
         */
        public static float[] ambiLightPosition = new float[3];
        int uLight;

        public ProgramTextured_AmbiLight_1SpotLight(Context context) {
            super(context, R.raw.vertex, R.raw.ambi_light);
            uLight = GLES20.glGetUniformLocation(id, "uLight");
        }

        @Override
        void setUniforms() {
            GLES20.glUniform3fv(uLight, 1, ambiLightPosition, 0);
        }
    }

    /**
     * Textured water, moved by background waves and the ring of a drop; BG_SHORT sets them.
     */
    public static class ProgramWaterTextured extends Program {
        /**
         * Uploaded by setUniforms at every draw, so values set before a run of drawMesh calls hold
         * for all of them.
         */
        public float time, wavesPower, dropWaveLength;
        /**
         * x, y and the radius of the drop's ring.
         */
        public float[] drop = new float[3];
        int uTime, uWavesPower, uDrop, uDropWaveLength;

        public ProgramWaterTextured(Context context) {
            super(context, R.raw.water_vertex, R.raw.textured);
            uTime = GLES20.glGetUniformLocation(id, "uTime");
            uWavesPower = GLES20.glGetUniformLocation(id, "uWavesPower");
            uDrop = GLES20.glGetUniformLocation(id, "uDrop");
            uDropWaveLength = GLES20.glGetUniformLocation(id, "uDropWaveLength");
        }

        @Override
        void setUniforms() {
            GLES20.glUniform1f(uTime, time);
            GLES20.glUniform1f(uWavesPower, wavesPower);
            GLES20.glUniform3fv(uDrop, 1, drop, 0);
            GLES20.glUniform1f(uDropWaveLength, dropWaveLength);
        }
    }
}
