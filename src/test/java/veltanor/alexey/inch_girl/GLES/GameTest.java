/*
 * Builds MainActivity under Robolectric and drives its renderer by hand on the test thread. start
 * finds the MyGameView as the content view's first child, then calls onSurfaceCreated and
 * onSurfaceChanged at 480 by 800. frames(n) calls onDrawFrame n times; each call updates the game
 * once and then draws. tap sends a down event through the view, which sets isStarted. The tests
 * read the game, the renderer's fields and the static GLES_Programs state that those frames last
 * wrote.
 */
package veltanor.alexey.inch_girl.GLES;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;
import android.view.MotionEvent;
import android.view.ViewGroup;

import dvortsov.alexey.my_util.Mesh_Short;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import veltanor.alexey.inch_girl.Game;
import veltanor.alexey.inch_girl.MainActivity;
import veltanor.dvortsov.gameasd.GameASD;
import veltanor.dvortsov.gameasd.GLES.GLES_Programs;
import veltanor.dvortsov.gameasd.GLES.GameRendererASD;

/**
 * Runs the program from MainActivity, driving the renderer as the GL thread would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    MyGameView view;
    MyRenderer renderer;
    Game game;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so onCreate has already set
        // gameASD and the content view.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (MyGameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        renderer = (MyRenderer) view.gameRendererASD;
        game = (Game) activity.gameASD;
        // onSurfaceCreated must come first: it builds the programs that drawGame uses.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 480, 800);
    }

    void frames(int count) {
        for (int i = 0; i < count; i++) renderer.onDrawFrame(null);
    }

    void tap() {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 400, 0));
    }

    @Test
    public void startDrawsFramesAndATapStartsTheRun() {
        frames(10);
        tap();
        // Ten frames after the tap move her 10 * SPEED = 1 forward from step 0 at y 0.
        frames(10);
        // the last program that drawGame used is the water's
        assertSame(renderer.programWaterTextured, GLES_Programs.currentProgram);
        assertTrue(game.ballASD.y > 0);
        System.out.println("level " + game.level + ", girl at y " + game.ballASD.y + " of " + game.roadASD.roadStepsASD[game.roadASD.size - 1].y);
    }

    @Test
    public void surfaceCreatedBuildsTheModelsAndTheWater() {
        Mesh_Short dress = renderer.girl.dress.get(19);
        assertEquals(20, renderer.girl.body.size());
        // toFloats scales short i by preScale[i % 3], so index 5, the second vertex's z, checks a
        // z factor of 0.5.
        assertEquals(dress.positions[5] * 0.5f, dress.positionBuffer.get(5), 1e-3);
        // The same array, not a copy, so a change to dressColor reaches this mesh's draws.
        assertSame(renderer.dressColor, dress.color);
        assertNotEquals(renderer.girl.body.get(0).texture, dress.texture);
        assertEquals(21, renderer.around.kuvshinkaLeaf.size());
        assertEquals(11, renderer.around.kuvshinkaFlower.size());
        assertEquals(21, renderer.finish.animated.size());
        // Index 8 is the third vertex's z, 800 in Placeholder, so the buffer should hold 1600.
        assertEquals(renderer.finish.mainPart.positions[8] * 2f, renderer.finish.mainPart.positionBuffer.get(8), 1e-3);
        int[] images = renderer.bg_short.textures;
        assertTrue(images[0] != images[1] && images[1] != images[2] && images[0] != images[2]);
        // BG_SHORT's own defaults are 0.3, 3 and 2, so these values are ones the renderer set.
        assertEquals(0.1f, renderer.bg_short.fonWavesPower, 1e-6);
        assertEquals(30, renderer.bg_short.maxDropWaveSize, 1e-6);
        assertEquals(1, renderer.bg_short.dropWaveLength, 1e-6);
    }

    @Test
    public void projectionFitsTheHeightOrTheWidth() {
        // perspectiveM puts f = 1 / tan(fovY / 2) at [5] and f / ratio at [0]; for 45 degrees f is
        // about 2.414.
        float across = (float) (1 / Math.tan(Math.toRadians(22.5)));
        assertEquals(across, GLES_Programs.projectionMatrix[5], 1e-4);
        renderer.fitH = false;
        renderer.onSurfaceChanged(null, 480, 800);
        // With fitH false and ratio 0.6, fovY = 2 atan(tan 22.5 / 0.6), so [5] is about 1.449 and
        // [0] is back to 2.414.
        assertEquals(across, GLES_Programs.projectionMatrix[0], 1e-4);
    }

    @Test
    public void waitingTheCameraCirclesHer() {
        float y = game.ballASD.y;
        // the 91st frame sets the eye at 90 degrees: on her -x side, looking along +x
        frames(91);
        assertFalse(game.isStarted);
        assertEquals(y, game.ballASD.y, 0);
        assertEquals(91, renderer.cameraTurnZ, 0);
        assertEquals(game.ballASD.x - 6, renderer.eyePosition[0], 1e-4);
        assertEquals(y, renderer.eyePosition[1], 1e-4);
        // In eye space the look-at point sits on the -z axis at its distance from the eye,
        // hypot(10, 6), about 11.66.
        float[] seen = new float[4];
        float[] lookTo = {renderer.lookTo[0], renderer.lookTo[1], renderer.lookTo[2], 1};
        Matrix.multiplyMV(seen, 0, GLES_Programs.viewMatrix, 0, lookTo, 0);
        assertArrayEquals(new float[]{0, 0, (float) -Math.hypot(10, 6), 1}, seen, 1e-4f);
    }

    @Test
    public void tapEasesTheCameraBehindHer() {
        frames(4);
        tap();
        assertTrue(game.isStarted);
        frames(2);
        assertEquals(1, renderer.cameraTurnZ, 0);
    }

    @Test
    public void runMovesHerAlongTheRoadAndDrawsHerThere() {
        tap();
        frames(25);
        GameASD.RoadStepASD[] steps = game.roadASD.roadStepsASD;
        assertEquals(steps[0].y + 25 * GameASD.SPEED, game.ballASD.y, 1e-4);
        // y 2.5 lies a quarter of the way from step 1 to step 2
        assertEquals(steps[1].x + (steps[2].x - steps[1].x) / 4, game.ballASD.x, 1e-4);
        // Steps lie 2 apart in y, hence atan2(dx, 2), the heading clockwise from +y.
        assertEquals(Math.toDegrees(Math.atan2(steps[2].x - steps[1].x, 2)), game.ballASD.turnZ, 1e-3);
        // Ball.frame counts only started frames: 25 % 20 = 5.
        assertEquals(5, ((Game.Ball) game.ballASD).frame);

        // a point one unit in front of the mesh lies one unit ahead of her, along her heading
        renderer.programTextured_AmbiLight.useProgram();
        renderer.girl.draw(game);
        float[] front = new float[4];
        // The mesh faces -y: 1000 shorts along -y become one unit, and a heading clockwise from +y
        // puts that point at (sin, cos) of it.
        Matrix.multiplyMV(front, 0, renderer.programTextured_AmbiLight.model, 0, new float[]{0, -GLES_Programs.SHORT_SCALE, 0, 1}, 0);
        double heading = Math.toRadians(game.ballASD.turnZ);
        assertEquals(game.ballASD.x + Math.sin(heading), front[0], 1e-3);
        assertEquals(game.ballASD.y + Math.cos(heading), front[1], 1e-3);
    }

    @Test
    public void roadIsTheSameForALevelInOrderAndLongerLater() {
        // A new Game starts at level 0, and Random seeded with 0 gives the same draws in the same
        // order, so step 5 matches.
        GameASD.RoadASD again = new Game().roadASD;
        assertEquals(game.roadASD.roadStepsASD[5].x, again.roadStepsASD[5].x, 0);
        assertEquals(game.roadASD.roadStepsASD[5].zTurn, again.roadStepsASD[5].zTurn, 0);
        game.level = 1;
        Game.Road next = (Game.Road) game.createRoad();
        assertTrue(next.size > game.roadASD.size);
        for (int i = 1; i < next.size; i++) assertTrue(next.roadStepsASD[i].y > next.roadStepsASD[i - 1].y);
        for (int i = 1; i < next.flowers.size(); i++) assertTrue(next.flowers.get(i).y >= next.flowers.get(i - 1).y);
    }

    @Test
    public void leavesAheadGrowIn() {
        ((Game.Road) game.roadASD).flowers.clear();
        frames(1);
        // the farthest leaf drawn, at y 14, 15 ahead of her start less 1: a fifth grown
        Game.RoadStep step = (Game.RoadStep) game.roadASD.roadStepsASD[7];
        float[] model = renderer.programTextured_AmbiLight.model;
        assertEquals(step.y, model[13], 1e-4);
        // Column-major: [13] is the y translation, and with a turn only about z, the hypot of [0]
        // and [1] is the x scale.
        assertEquals(step.size * 0.2f / GLES_Programs.SHORT_SCALE, Math.hypot(model[0], model[1]), 1e-8);
    }

    @Test
    public void finishStandsAtTheLastStepAndRaisesTheLevel() {
        GameASD.RoadStepASD last = game.roadASD.roadStepsASD[game.roadASD.size - 1];
        frames(1);
        assertEquals(last.y, renderer.programTextured.model[13], 1e-4);
        tap();
        // Level 0 ends at y 18, about 180 frames at 0.1 each; 1000 bounds the loop if the level
        // never rises.
        for (int i = 0; i < 1000 && game.level == 0; i++) frames(1);
        assertEquals(1, game.level);
        assertFalse(game.isStarted);
        // newRoad for level 1 lays 10 + 5 steps and puts her back at step 0, waiting.
        assertEquals(15, game.roadASD.size);
        assertEquals(game.roadASD.roadStepsASD[0].y, game.ballASD.y, 0);
        frames(1);
        assertEquals(renderer.bg_short.textures[1], renderer.bg_short.square.texture);
    }

    @Test
    public void waterMovesWithWavesAndDrops() {
        GameRendererASD.BG_SHORT water = renderer.bg_short;
        GLES_Programs.ProgramWaterTextured program = renderer.programWaterTextured;
        frames(1);
        float ring = program.drop[2];
        frames(1);
        assertEquals(water.fonWavesPower, program.wavesPower, 0);
        // Each draw grows the ring by dropSpeed 0.1 and copies fonWavesPower into the program.
        assertTrue(program.drop[2] > ring);
        // a ring spread to its full size makes way for a new drop ahead of her
        program.drop[2] = water.maxDropWaveSize;
        frames(1);
        // 30 + 0.1 exceeds maxDropWaveSize, so the same draw resets the ring to 0 and puts the
        // drop within BG_SIZE ahead of her y.
        assertEquals(0, program.drop[2], 0);
        assertTrue(program.drop[1] >= game.ballASD.y && program.drop[1] <= game.ballASD.y + water.BG_SIZE);
    }

    @Test
    public void lightFollowsHer() {
        tap();
        frames(30);
        float[] light = GLES_Programs.ProgramTextured_AmbiLight_1SpotLight.ambiLightPosition;
        assertArrayEquals(new float[]{0, game.ballASD.y - 20, 50}, light, 1e-4f);
    }
}
