/*
 * Game view that keeps the main activity and supplies a MyRenderer built with it, running the
 * inherited initialization only after that field is set.
 */
package veltanor.alexey.inch_girl.GLES;

import veltanor.alexey.inch_girl.MainActivity;
import veltanor.dvortsov.gameasd.GLES.GameViewASD;

public class MyGameView extends GameViewASD {
    MainActivity activity;

    public MyGameView(MainActivity activity) {
        super(activity);
        this.activity = activity;
        initialization();
    }

    @Override
    public void createRenderer() {
        this.gameRendererASD = new MyRenderer(activity);

    }

}
