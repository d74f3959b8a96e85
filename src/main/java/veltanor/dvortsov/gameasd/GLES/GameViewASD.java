package veltanor.dvortsov.gameasd.GLES;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import veltanor.dvortsov.gameasd.ActivityASD;

/**
 * The game's surface: an OpenGL ES 2 context drawn by gameRendererASD; a tap starts the game.
 */
public abstract class GameViewASD extends GLSurfaceView {
    public ActivityASD activity;
    public GameRendererASD gameRendererASD;

    /**
     * A subclass calls initialization() once its own fields are set.
     */
    public GameViewASD(ActivityASD activity) {
        super(activity);
        this.activity = activity;
    }

    public void initialization() {
        setEGLContextClientVersion(2);
        createRenderer();
        setRenderer(gameRendererASD);
    }

    /**
     * Sets gameRendererASD.
     */
    public abstract void createRenderer();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) activity.gameASD.isStarted = true;
        return true;
    }
}
