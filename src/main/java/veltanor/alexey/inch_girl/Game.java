package veltanor.alexey.inch_girl;

import java.util.ArrayList;
import java.util.Random;

import veltanor.dvortsov.gameasd.GameASD;

/**
 * The girl running over water-lily leaves, with lily flowers beside her road.
 */
public class Game extends GameASD {

    public Game() {
        ballASD = new Ball();
        newRoad();
    }

    @Override
    public void update() {
        super.update();
        Ball ball = (Ball) ballASD;
        if (isStarted) ball.frame = (ball.frame + 1) % 20;
    }

    /**
     * Leaves 2 units apart on a winding line, 5 more each level, and a flower beside about every
     * second one; a level's random numbers are seeded by the level, so its road is always the same.
     */
    @Override
    public RoadASD createRoad() {
        Random random = new Random(level);
        float phase = random.nextFloat() * 6;
        Road road = new Road();
        road.size = 10 + 5 * level;
        road.roadStepsASD = new RoadStep[road.size];
        for (int i = 0; i < road.size; i++) {
            RoadStep step = new RoadStep();
            step.x = (float) Math.sin(phase + i * 0.4f) * 2;
            step.y = i * 2;
            step.zTurn = random.nextFloat() * 360;
            step.size = 0.8f + random.nextFloat() * 0.4f;
            road.roadStepsASD[i] = step;
            if (random.nextBoolean()) {
                RoadStep flower = new RoadStep();
                flower.x = step.x + (random.nextBoolean() ? 3 : -3);
                flower.y = step.y;
                flower.zTurn = random.nextFloat() * 360;
                flower.size = step.size;
                road.flowers.add(flower);
            }
        }
        return road;
    }

    public static class Ball extends BallASD {
        /**
         * Running animation frame, 0..19.
         */
        public int frame;
    }

    public static class Road extends RoadASD {
        /**
         * Flowers beside the road, in order of increasing y.
         */
        public ArrayList<RoadStep> flowers = new ArrayList<>();
    }

    public static class RoadStep extends RoadStepASD {
        public float size;
    }
}
