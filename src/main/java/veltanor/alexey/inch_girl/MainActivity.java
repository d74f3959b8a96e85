/*
 * Sets gameASD before showing a MyGameView, whose touch handler and renderer read the game through
 * this activity.
 */
package veltanor.alexey.inch_girl;

import android.os.Bundle;

import veltanor.alexey.inch_girl.GLES.MyGameView;
import veltanor.dvortsov.gameasd.ActivityASD;

public class MainActivity extends ActivityASD {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gameASD = new Game();
        setContentView(new MyGameView(this));
    }
}
