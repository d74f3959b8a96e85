package veltanor.dvortsov.gameasd.GLES;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import dvortsov.alexey.my_util.Mesh_Short;
import dvortsov.alexey.my_util.TextureHelper;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import veltanor.dvortsov.gameasd.ActivityASD;

/**
 * Updates the game once a frame and draws it through drawGame, seen from eyePosition towards
 * lookTo.
 */
public abstract class GameRendererASD implements GLSurfaceView.Renderer {
    public ActivityASD activity;
    public float gameScale = 1;
    /**
     * The projection fits the screen's height when true, else its width.
     */
    public boolean fitH;
    public float[] lookTo = new float[3];
    public float[] eyePosition = new float[3];
    /**
     * A white texture, for Square.
     */
    public int white;
    public GLES_Programs.ProgramTextured_AmbiLight_1SpotLight programTextured_AmbiLight;
    public GLES_Programs.ProgramWaterTextured programWaterTextured;
    public BG_SHORT bg_short;

    public GameRendererASD(ActivityASD activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glClearColor(0, 0, 0, 1);
        programTextured_AmbiLight = new GLES_Programs.ProgramTextured_AmbiLight_1SpotLight(activity);
        programWaterTextured = new GLES_Programs.ProgramWaterTextured(activity);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        float ratio = (float) width / height;
        // 45 degrees across the height, or across the width
        float fovY = fitH ? 45 : (float) Math.toDegrees(2 * Math.atan(Math.tan(Math.toRadians(22.5)) / ratio));
        Matrix.perspectiveM(GLES_Programs.projectionMatrix, 0, fovY, ratio, 0.1f, 500);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        activity.gameASD.update();
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        drawGame();
    }

    public abstract void drawGame();

    /**
     * The view matrix from eyePosition to lookTo, z up.
     */
    public void setEye() {
        Matrix.setLookAtM(GLES_Programs.viewMatrix, 0, eyePosition[0], eyePosition[1], eyePosition[2],
                lookTo[0], lookTo[1], lookTo[2], 0, 0, 1);
    }

    /**
     * A square of cells x cells quads, one unit wide, lying on z = 0 around its centre.
     */
    public class Square extends Mesh_Short {
        public Square(int texture) {
            this(texture, 1);
        }

        Square(int texture, int cells) {
            positions = new short[cells * cells * 18];
            normals = new short[positions.length];
            textureCoordinates = new short[cells * cells * 12];
            int[] corners = {0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1};
            for (int v = 0; v < cells * cells * 6; v++) {
                int i = v / 6 % cells + corners[v % 6 * 2];
                int j = v / 6 / cells + corners[v % 6 * 2 + 1];
                positions[v * 3] = (short) (GLES_Programs.SHORT_SCALE * (i / (float) cells - 0.5f));
                positions[v * 3 + 1] = (short) (GLES_Programs.SHORT_SCALE * (j / (float) cells - 0.5f));
                normals[v * 3 + 2] = 1000;
                textureCoordinates[v * 2] = (short) (TEXTURE_SCALE * i / cells);
                textureCoordinates[v * 2 + 1] = (short) (TEXTURE_SCALE * j / cells);
            }
            setTexture(texture);
            createFloatBuffers();
        }
    }

    /**
     * The water: imagesX by imagesY copies of one image around the ball, moved by background
     * waves and by the rings of one drop at a time.
     */
    public class BG_SHORT {
        public float BG_SIZE = 10;
        public int imagesX = 5;
        public int imagesY = 5;
        /**
         * Height of the background waves.
         */
        public float fonWavesPower = 0.3f;
        /**
         * Radius that a drop's ring spreads to before the next drop falls.
         */
        public float maxDropWaveSize = 3;
        /**
         * Distance between a drop's rings.
         */
        public float dropWaveLength = 2;
        /**
         * How far a drop's ring spreads each frame.
         */
        float dropSpeed = 0.1f;
        public int[] textures;
        public Square square;
        Random random = new Random();

        public BG_SHORT(int[] resourceIds) {
            textures = new int[resourceIds.length];
            for (int i = 0; i < textures.length; i++) textures[i] = TextureHelper.loadTexture(activity, resourceIds[i]);
            square = new Square(textures[0], 16);
        }

        public void draw(int image) {
            GLES_Programs.ProgramWaterTextured water = (GLES_Programs.ProgramWaterTextured) GLES_Programs.currentProgram;
            water.time += 0.05f;
            water.wavesPower = fonWavesPower;
            water.dropWaveLength = dropWaveLength;
            water.drop[2] += dropSpeed;
            if (water.drop[2] > maxDropWaveSize) {
                // the next drop falls somewhere in sight of the ball
                water.drop[0] = activity.gameASD.ballASD.x + (random.nextFloat() - 0.5f) * BG_SIZE;
                water.drop[1] = activity.gameASD.ballASD.y + random.nextFloat() * BG_SIZE;
                water.drop[2] = 0;
            }
            square.setTexture(textures[image]);
            // Copies on a grid of BG_SIZE, so the water stays in place as the ball moves, and
            // low enough that its waves stay under the road at z = 0.
            float x0 = Math.round(activity.gameASD.ballASD.x / BG_SIZE - (imagesX - 1) / 2f) * BG_SIZE;
            float y0 = Math.round(activity.gameASD.ballASD.y / BG_SIZE - (imagesY - 1) / 2f) * BG_SIZE;
            for (int i = 0; i < imagesX; i++)
                for (int j = 0; j < imagesY; j++)
                    water.drawMesh(square, x0 + i * BG_SIZE, y0 + j * BG_SIZE, -2 * fonWavesPower, 0, 0, 0, BG_SIZE, BG_SIZE, 1);
        }
    }
}
