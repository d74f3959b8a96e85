/*
 * Draws each frame of the game's 3D scene with OpenGL ES 2.0: the Girl meshes at the ball,
 * kuvshinka leaves and flowers along the road, a flower at the last road step, and a wave
 * background. onSurfaceCreated builds the textured program and the Girl, Around and Finish
 * helpers, whose constructors load meshes, textures and float buffers. Each drawGame call first
 * places the camera and light from the ball's position, then switches programs between groups of
 * draws. cameraTurnZ is shared by drawGame and setEye: it spins the camera before the game starts
 * and decays toward zero once it has started.
 */
package veltanor.alexey.inch_girl.GLES;

import android.opengl.GLES20;

import dvortsov.alexey.my_util.Mesh_Short;
import dvortsov.alexey.my_util.TextureHelper;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import veltanor.alexey.inch_girl.Game;
import veltanor.alexey.inch_girl.MainActivity;
import veltanor.alexey.inch_girl.R;
import veltanor.dvortsov.alexey.mesh.flower_0;
import veltanor.dvortsov.alexey.mesh.flower_1;
import veltanor.dvortsov.alexey.mesh.flower_10;
import veltanor.dvortsov.alexey.mesh.flower_11;
import veltanor.dvortsov.alexey.mesh.flower_12;
import veltanor.dvortsov.alexey.mesh.flower_13;
import veltanor.dvortsov.alexey.mesh.flower_14;
import veltanor.dvortsov.alexey.mesh.flower_15;
import veltanor.dvortsov.alexey.mesh.flower_16;
import veltanor.dvortsov.alexey.mesh.flower_17;
import veltanor.dvortsov.alexey.mesh.flower_18;
import veltanor.dvortsov.alexey.mesh.flower_19;
import veltanor.dvortsov.alexey.mesh.flower_2;
import veltanor.dvortsov.alexey.mesh.flower_20;
import veltanor.dvortsov.alexey.mesh.flower_3;
import veltanor.dvortsov.alexey.mesh.flower_4;
import veltanor.dvortsov.alexey.mesh.flower_5;
import veltanor.dvortsov.alexey.mesh.flower_6;
import veltanor.dvortsov.alexey.mesh.flower_7;
import veltanor.dvortsov.alexey.mesh.flower_8;
import veltanor.dvortsov.alexey.mesh.flower_9;
import veltanor.dvortsov.alexey.mesh.flower_mainpart;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_0;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_1;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_10;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_11;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_12;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_13;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_14;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_15;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_16;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_17;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_18;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_19;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_2;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_3;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_4;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_5;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_6;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_7;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_8;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_body_9;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_0;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_1;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_10;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_11;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_12;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_13;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_14;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_15;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_16;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_17;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_18;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_19;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_2;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_3;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_4;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_5;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_6;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_7;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_8;
import veltanor.dvortsov.alexey.mesh.girl_olka_run_dress_9;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_0;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_1;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_10;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_2;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_3;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_4;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_5;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_6;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_7;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_8;
import veltanor.dvortsov.alexey.mesh.kuvshinka_flower_9;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_0;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_1;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_10;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_11;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_12;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_13;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_14;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_15;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_16;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_17;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_18;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_19;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_2;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_20;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_3;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_4;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_5;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_6;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_7;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_8;
import veltanor.dvortsov.alexey.mesh.kuvshinka_list_9;
import veltanor.dvortsov.gameasd.GLES.GLES_Programs;
import veltanor.dvortsov.gameasd.GLES.GameRendererASD;

public class MyRenderer extends GameRendererASD {
    /**
     * Built in onSurfaceCreated and null before it; each of these helpers draws through
     * GLES_Programs.currentProgram.
     */
    Girl girl;
    Around around;
    Finish finish;
    /**
     * Camera angle in degrees around the ball: drawGame adds 1 per frame while the game has not
     * started, and setEye halves it every frame once it has.
     */
    float cameraTurnZ;
    /**
     * Created in onSurfaceCreated before the inherited setup runs, and used only for the Finish
     * meshes.
     */
    GLES_Programs.ProgramTextured programTextured;
    /**
     * Every dress mesh gets this same array as its color, so changing these four values reaches
     * all 20 dress frames at once.
     */
    public float[] dressColor = new float[]{1, 1, 1, 1};

    public MyRenderer(MainActivity activity) {
        super(activity);
        this.activity = activity;
        this.gameScale = 1f;
        // SHORT_SCALE is static and derived from gameScale, so it must be set after gameScale;
        // with gameScale 1 it is 1000.
        GLES_Programs.SHORT_SCALE = (int) (1000 * gameScale);
        this.fitH = true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Programs, textures and mesh buffers are made here, where the renderer's GL context is
        // current; a new surface rebuilds them, since every helper object is replaced below.
        programTextured = new GLES_Programs.ProgramTextured(activity);
        super.onSurfaceCreated(gl, config);

        // These constructors load textures and create buffers at once, so they need this GL
        // callback and could not run in the renderer's constructor.
        girl = new Girl();
        around = new Around();
        finish = new Finish();

        // Three background drawables; drawGame picks one by level. The settings below change
        // whatever BG_SHORT sets: wave power divided by 3, drop wave size times 10, drop wave
        // length halved.
        bg_short = new BG_SHORT(new int[]{R.drawable.bg0, R.drawable.bg1, R.drawable.bg2});
        bg_short.BG_SIZE = 20;
        bg_short.imagesX = 9;
        bg_short.imagesY = 9;
        bg_short.fonWavesPower /= 3;
        bg_short.maxDropWaveSize *= 10;
        bg_short.dropWaveLength /= 2;
    }

    @Override
    public void drawGame() {
        // The activity's game must be a Game, or this cast throws ClassCastException.
        Game gameASD = (Game) activity.gameASD;
        setEye(gameASD);
        setLight(gameASD);

        // The modulo keeps the angle in 0..359. setEye has already run this frame, so the new
        // angle shows on the next one.
        if (!gameASD.isStarted) cameraTurnZ = (cameraTurnZ + 1) % 360;

        // Each group of draws follows the useProgram call for its program: the ambient-light one
        // for the girl and leaves, programTextured for the finish, the water one for the
        // background.
        programTextured_AmbiLight.useProgram();
        girl.draw(gameASD);
        around.draw(gameASD);
        programTextured.useProgram();
        finish.draw(gameASD);
        programWaterTextured.useProgram();
        // level % 3 maps levels to 0, 1 or 2, one per drawable given at creation; level 4 gives 1.
        bg_short.draw(gameASD.level % 3);
    }

    private void setLight(Game gameASD) {
        // The light sits at x 0, 20 units behind the ball along y and 50 units up. The array is
        // static, so the value is shared by everything using that program class.
        GLES_Programs.ProgramTextured_AmbiLight_1SpotLight.ambiLightPosition[0] = 0;
        GLES_Programs.ProgramTextured_AmbiLight_1SpotLight.ambiLightPosition[1] = gameASD.ballASD.y - 20;
        GLES_Programs.ProgramTextured_AmbiLight_1SpotLight.ambiLightPosition[2] = 50;
    }

    public void setEye(Game gameASD) {
        // Halving each frame eases the camera back to angle 0 after the start: 90 becomes 45, then
        // 22.5, then 11.25 and so on.
        if (gameASD.isStarted) cameraTurnZ /= 2;

        // The target is 4 units from the ball in the angle's direction and the eye 6 units on the
        // opposite side at height 6. At angle 0, with the ball at (x, y), the target is (x, y + 4,
        // 0) and the eye (x, y - 6, 6), so the camera looks along +y from behind; at 90 the target
        // is (x + 4, y) and the eye (x - 6, y).
        lookTo[0] = (float) (gameASD.ballASD.x + Math.sin(Math.toRadians(cameraTurnZ)) * 4);
        lookTo[1] = (float) (gameASD.ballASD.y + Math.cos(Math.toRadians(cameraTurnZ)) * 4);
        lookTo[2] = 0;

        eyePosition[0] = (float) (gameASD.ballASD.x + Math.sin(Math.toRadians(cameraTurnZ + 180)) * 6);
        eyePosition[1] = (float) (gameASD.ballASD.y + Math.cos(Math.toRadians(cameraTurnZ + 180)) * 6);
        eyePosition[2] = 6;

        // Must stay after both arrays are filled, so the inherited step works with this frame's
        // camera.
        super.setEye();
    }


    /**
     * Running figure made of 20 body and 20 dress frames; the same frame index picks one of each,
     * and both are drawn with the same position, rotation and scale, body first.
     */
    class Girl {
        ArrayList<Mesh_Short> body = new ArrayList<>();
        ArrayList<Mesh_Short> dress = new ArrayList<>();
        /**
         * One array shared by all 40 meshes, so a change to its values reaches every frame.
         */
        float[] preScale = new float[]{0.5f, 0.5f, 0.5f};

        public Girl() {
            addBody();
            addDress();
        }

        private void addDress() {
            // Adding frames 0 to 19 in order makes the list index equal the frame number.
            dress.add(new girl_olka_run_dress_0());
            dress.add(new girl_olka_run_dress_1());
            dress.add(new girl_olka_run_dress_2());
            dress.add(new girl_olka_run_dress_3());
            dress.add(new girl_olka_run_dress_4());
            dress.add(new girl_olka_run_dress_5());
            dress.add(new girl_olka_run_dress_6());
            dress.add(new girl_olka_run_dress_7());
            dress.add(new girl_olka_run_dress_8());
            dress.add(new girl_olka_run_dress_9());
            dress.add(new girl_olka_run_dress_10());
            dress.add(new girl_olka_run_dress_11());
            dress.add(new girl_olka_run_dress_12());
            dress.add(new girl_olka_run_dress_13());
            dress.add(new girl_olka_run_dress_14());
            dress.add(new girl_olka_run_dress_15());
            dress.add(new girl_olka_run_dress_16());
            dress.add(new girl_olka_run_dress_17());
            dress.add(new girl_olka_run_dress_18());
            dress.add(new girl_olka_run_dress_19());

            // glGenerateMipmap acts on the texture bound to GL_TEXTURE_2D, so it must stay right
            // after loadTexture to apply to this texture.
            int texture = TextureHelper.loadTexture(activity, R.drawable.girl_olka_24);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

            // All dress frames share one texture and get preScale before their buffers are
            // created.
            for (int i = 0; i < dress.size(); i++) {
                dress.get(i).preScale = preScale;
                dress.get(i).setTexture(texture);
                dress.get(i).createFloatBuffers();
                dress.get(i).color = dressColor;
            }
        }

        private void addBody() {
            // Same order as the dress list, so body and dress frames with the same index match.
            body.add(new girl_olka_run_body_0());
            body.add(new girl_olka_run_body_1());
            body.add(new girl_olka_run_body_2());
            body.add(new girl_olka_run_body_3());
            body.add(new girl_olka_run_body_4());
            body.add(new girl_olka_run_body_5());
            body.add(new girl_olka_run_body_6());
            body.add(new girl_olka_run_body_7());
            body.add(new girl_olka_run_body_8());
            body.add(new girl_olka_run_body_9());
            body.add(new girl_olka_run_body_10());
            body.add(new girl_olka_run_body_11());
            body.add(new girl_olka_run_body_12());
            body.add(new girl_olka_run_body_13());
            body.add(new girl_olka_run_body_14());
            body.add(new girl_olka_run_body_15());
            body.add(new girl_olka_run_body_16());
            body.add(new girl_olka_run_body_17());
            body.add(new girl_olka_run_body_18());
            body.add(new girl_olka_run_body_19());

            int texture = TextureHelper.loadTexture(activity, R.drawable.girl_olya_texture);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

            for (int i = 0; i < body.size(); i++) {
                body.get(i).preScale = preScale;
                body.get(i).setTexture(texture);
                body.get(i).createFloatBuffers();
            }
        }

        /**
         * The z rotation is 180 - turnZ, so turnZ 0 gives 180 and turnZ 90 gives 90; scale is the
         * ball size on all three axes.
         */
        void draw(Game gameASD) {
            float x = gameASD.ballASD.x;
            float y = gameASD.ballASD.y;
            float z = gameASD.ballASD.z;
            float turnZ = gameASD.ballASD.turnZ;

            // The ball must be a Game.Ball for this cast, and its frame must be 0..19, or get
            // throws IndexOutOfBoundsException.
            int frame = ((Game.Ball) gameASD.ballASD).frame;
            GLES_Programs.currentProgram.drawMesh(body.get(frame), x, y, z, 0, 0, -turnZ + 180, gameASD.ballASD.size, gameASD.ballASD.size, gameASD.ballASD.size);
            GLES_Programs.currentProgram.drawMesh(dress.get(frame), x, y, z, 0, 0, -turnZ + 180, gameASD.ballASD.size, gameASD.ballASD.size, gameASD.ballASD.size);
        }
    }

    /**
     * Textured square drawn in screen coordinates at a fixed position and size, with its texture
     * loaded once in the constructor.
     */
    class Button {
        float x, y;
        float sizeX, sizeY;
        int texture;
        Square square;

        public Button(float x, float y, float sizeX, float sizeY, int resourceId) {
            this.x = x;
            this.y = y;
            this.sizeX = sizeX;
            this.sizeY = sizeY;
            this.texture = TextureHelper.loadTexture(activity, resourceId);
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
            this.square = new Square(white);
        }

        void draw() {
            square.setTexture(texture);
            GLES_Programs.currentProgram.drawMeshInScreenPosition(square, x, y, 0, sizeX, sizeY, 1);
        }

        /**
         * Same as draw() but rotated by turnZ around the z axis.
         */
        void draw(float turnZ) {
            square.setTexture(texture);
            GLES_Programs.currentProgram.drawMeshInScreenPosition(square, x, y, 0, sizeX, sizeY, 1, 0, 0, turnZ);
        }
    }

    /**
     * Grows kuvshinka leaf and flower meshes at road steps and road flowers as the ball
     * approaches, choosing an animation frame from the distance.
     */
    class Around {
        ArrayList<Mesh_Short> kuvshinkaLeaf = new ArrayList<>();
        ArrayList<Mesh_Short> kuvshinkaFlower = new ArrayList<>();

        /**
         * Objects more than 15 units ahead of the ball along y are not drawn; growth reaches 1 at
         * 10 units ahead.
         */
        float distKuvshinkaStart = 15;
        float distKuvshinkaEnd = 10;

        public Around() {
            addLeaf();
            addFlower();
        }

        private void addFlower() {
            // Each of the 11 flower meshes gets its own texture load from the same drawable, and
            // all share one preScale array.
            float[] preScale = new float[]{2.55f, 2.55f, 2.55f};
            kuvshinkaFlower.add(new kuvshinka_flower_0());
            kuvshinkaFlower.add(new kuvshinka_flower_1());
            kuvshinkaFlower.add(new kuvshinka_flower_2());
            kuvshinkaFlower.add(new kuvshinka_flower_3());
            kuvshinkaFlower.add(new kuvshinka_flower_4());
            kuvshinkaFlower.add(new kuvshinka_flower_5());
            kuvshinkaFlower.add(new kuvshinka_flower_6());
            kuvshinkaFlower.add(new kuvshinka_flower_7());
            kuvshinkaFlower.add(new kuvshinka_flower_8());
            kuvshinkaFlower.add(new kuvshinka_flower_9());
            kuvshinkaFlower.add(new kuvshinka_flower_10());

            for (int i = 0; i < kuvshinkaFlower.size(); i++) {
                kuvshinkaFlower.get(i).preScale = preScale;

                int texture = TextureHelper.loadTexture(activity, R.drawable.kuvshinka_flower);
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

                kuvshinkaFlower.get(i).setTexture(texture);
                kuvshinkaFlower.get(i).createFloatBuffers();
            }
        }

        private void addLeaf() {
            float[] preScale = new float[]{2.55f, 2.55f, 2.55f};
            // Added from 19 down to 0, then 20, so list index 0 holds kuvshinka_list_19 and index
            // 20 holds kuvshinka_list_20; the frame chosen in draw indexes this order.
            kuvshinkaLeaf.add(new kuvshinka_list_19());
            kuvshinkaLeaf.add(new kuvshinka_list_18());
            kuvshinkaLeaf.add(new kuvshinka_list_17());
            kuvshinkaLeaf.add(new kuvshinka_list_16());
            kuvshinkaLeaf.add(new kuvshinka_list_15());
            kuvshinkaLeaf.add(new kuvshinka_list_14());
            kuvshinkaLeaf.add(new kuvshinka_list_13());
            kuvshinkaLeaf.add(new kuvshinka_list_12());
            kuvshinkaLeaf.add(new kuvshinka_list_11());
            kuvshinkaLeaf.add(new kuvshinka_list_10());
            kuvshinkaLeaf.add(new kuvshinka_list_9());
            kuvshinkaLeaf.add(new kuvshinka_list_8());
            kuvshinkaLeaf.add(new kuvshinka_list_7());
            kuvshinkaLeaf.add(new kuvshinka_list_6());
            kuvshinkaLeaf.add(new kuvshinka_list_5());
            kuvshinkaLeaf.add(new kuvshinka_list_4());
            kuvshinkaLeaf.add(new kuvshinka_list_3());
            kuvshinkaLeaf.add(new kuvshinka_list_2());
            kuvshinkaLeaf.add(new kuvshinka_list_1());
            kuvshinkaLeaf.add(new kuvshinka_list_0());
            kuvshinkaLeaf.add(new kuvshinka_list_20());

            for (int i = 0; i < kuvshinkaLeaf.size(); i++) {
                kuvshinkaLeaf.get(i).preScale = preScale;

                int texture = TextureHelper.loadTexture(activity, R.drawable.kuvshinka_list0);
                GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);

                kuvshinkaLeaf.get(i).setTexture(texture);
                kuvshinkaLeaf.get(i).createFloatBuffers();
            }
        }

        void draw(Game gameASD) {
            Game.Road road = (Game.Road) gameASD.roadASD;

            // The break assumes roadStepsASD is ordered by increasing y: the first step beyond
            // range ends the loop, while every step before it, including steps behind the ball, is
            // drawn.
            for (int i = 0; i < road.size; i++) {
                if (road.roadStepsASD[i].y > gameASD.ballASD.y + distKuvshinkaStart) break;
                // growth ramps from 0 to 1 over the 5 units between distKuvshinkaStart and
                // distKuvshinkaEnd. A step 15 ahead gives 0, 12.5 ahead gives 0.5, and 10 ahead or
                // nearer gives 1 or more.
                float growth = gameASD.ballASD.y + distKuvshinkaStart - road.roadStepsASD[i].y;
                growth = growth / (distKuvshinkaStart - distKuvshinkaEnd);

                // With 21 leaf frames, growth 0.5 picks frame 10. The clamps keep the index in
                // 0..20, so steps already passed stay on the last frame.
                int frame = (int) (kuvshinkaLeaf.size() * growth);
                frame = Math.max(0, frame);
                frame = Math.min(kuvshinkaLeaf.size() - 1, frame);
                Game.RoadStep step = (Game.RoadStep) road.roadStepsASD[i];
                // Scale is step.size times growth capped at 1, so a step just entering range is
                // drawn at size zero and reaches full size 10 units ahead.
                GLES_Programs.currentProgram.drawMesh(kuvshinkaLeaf.get(frame), road.roadStepsASD[i].x, road.roadStepsASD[i].y, road.roadStepsASD[i].z,
                        0, 0, road.roadStepsASD[i].zTurn,
                        step.size * Math.min(1, growth), step.size * Math.min(1, growth), step.size * Math.min(1, growth));
            }
            // Flowers use the same range and break rule, so road.flowers must also be ordered by
            // y; unlike leaves, their size does not grow, only the frame changes.
            for (int i = 0; i < road.flowers.size(); i++) {
                if (road.flowers.get(i).y > gameASD.ballASD.y + distKuvshinkaStart) break;
                float growth = gameASD.ballASD.y + distKuvshinkaStart - road.flowers.get(i).y;
                growth = growth / (distKuvshinkaStart - distKuvshinkaEnd);
                // With 11 flower frames, growth 0.5 picks frame 5.
                int frame = (int) (kuvshinkaFlower.size() * growth);
                frame = Math.max(0, frame);
                frame = Math.min(kuvshinkaFlower.size() - 1, frame);

                GLES_Programs.currentProgram.drawMesh(kuvshinkaFlower.get(frame),
                        road.flowers.get(i).x, road.flowers.get(i).y, road.flowers.get(i).z,
                        0, 0, road.flowers.get(i).zTurn,
                        road.flowers.get(i).size, road.flowers.get(i).size, road.flowers.get(i).size);
            }
        }
    }

    /**
     * Flower at the last road step: a static main part plus 21 animation frames, all sharing one
     * texture and a preScale of 2 when gameScale is 1.
     */
    class Finish {
        ArrayList<Mesh_Short> animated = new ArrayList<>();
        Mesh_Short mainPart;

        public Finish() {
            int texture = TextureHelper.loadTexture(activity, R.drawable.material);
            float[] preScale = new float[]{gameScale * 2, gameScale * 2, gameScale * 2};

            mainPart = new flower_mainpart();
            mainPart.setTexture(texture);
            mainPart.preScale = preScale;
            mainPart.createFloatBuffers();

            animated.add(new flower_0());
            animated.add(new flower_1());
            animated.add(new flower_2());
            animated.add(new flower_3());
            animated.add(new flower_4());
            animated.add(new flower_5());
            animated.add(new flower_6());
            animated.add(new flower_7());
            animated.add(new flower_8());
            animated.add(new flower_9());
            animated.add(new flower_10());
            animated.add(new flower_11());
            animated.add(new flower_12());
            animated.add(new flower_13());
            animated.add(new flower_14());
            animated.add(new flower_15());
            animated.add(new flower_16());
            animated.add(new flower_17());
            animated.add(new flower_18());
            animated.add(new flower_19());
            animated.add(new flower_20());
            for (Mesh_Short flower : animated) {
                flower.setTexture(texture);
                flower.preScale = preScale;
                flower.createFloatBuffers();
            }
        }

        void draw(Game gameASD) {
            // Back-face culling is off for both meshes so faces seen from behind are drawn too.
            GLES20.glDisable(GLES20.GL_CULL_FACE);
            // Both meshes sit at the last road step with no rotation and scale 1, so road.size
            // must be at least 1. The second call picks frame 20 - clamp(5 * (d - 3), 0, 20), with
            // d the step's y minus the ball's y: d of 7 or more gives frame 0, d 5 gives 10, and d
            // of 3 or less gives 20, so the animation plays over the last 4 units.
            GLES_Programs.currentProgram.drawMesh(mainPart,
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].x,
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].y,
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].z,
                    0, 0, 0, 1, 1, 1);
            // the animation frame depends on how close the girl is to the last road step
            GLES_Programs.currentProgram.drawMesh(animated.get(20 - (int) Math.max(0, Math.min(20, 5 *
                            (gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].y - gameASD.ballASD.y - 3)))),
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].x,
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].y,
                    gameASD.roadASD.roadStepsASD[gameASD.roadASD.size - 1].z,
                    0, 0, 0, 1, 1, 1);
            // Turned back on so the background drawn after this keeps culling.
            GLES20.glEnable(GLES20.GL_CULL_FACE);
        }
    }
}
