package veltanor.dvortsov.gameasd;

/**
 * A ball that runs along a road of steps, one level after another. It waits at the first step
 * until the game is started, and each update moves it forward in +y.
 */
public abstract class GameASD {
    /**
     * Distance the ball moves forward each frame.
     */
    public static final float SPEED = 0.1f;
    public boolean isStarted;
    public int level;
    public BallASD ballASD;
    public RoadASD roadASD;

    /**
     * The road of the current level, its steps in order of increasing y.
     */
    public abstract RoadASD createRoad();

    /**
     * Lays the level's road and puts the ball at its first step, waiting.
     */
    public void newRoad() {
        roadASD = createRoad();
        isStarted = false;
        ballASD.x = roadASD.roadStepsASD[0].x;
        ballASD.y = roadASD.roadStepsASD[0].y;
        ballASD.z = roadASD.roadStepsASD[0].z;
        ballASD.turnZ = 0;
    }

    public void update() {
        if (!isStarted) return;
        RoadStepASD[] steps = roadASD.roadStepsASD;
        ballASD.y += SPEED;
        if (ballASD.y >= steps[roadASD.size - 1].y) {
            level++;
            newRoad();
            return;
        }
        int i = 1;
        while (steps[i].y < ballASD.y) i++;
        RoadStepASD from = steps[i - 1], to = steps[i];
        ballASD.x = from.x + (to.x - from.x) * (ballASD.y - from.y) / (to.y - from.y);
        // heading in degrees, clockwise from +y
        ballASD.turnZ = (float) Math.toDegrees(Math.atan2(to.x - from.x, to.y - from.y));
    }

    public static class BallASD {
        public float x, y, z, turnZ;
        public float size = 1;
    }

    public static class RoadASD {
        public int size;
        public RoadStepASD[] roadStepsASD;
    }

    public static class RoadStepASD {
        public float x, y, z, zTurn;
    }
}
