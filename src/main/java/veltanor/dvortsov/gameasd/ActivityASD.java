/*
 * Activity holding gameASD, which the view's touch handler and the renderer read.
 */
package veltanor.dvortsov.gameasd;

import android.app.Activity;

public class ActivityASD extends Activity {
    public GameASD gameASD;
}
