/*
 * Adds nothing to Placeholder; call createFloatBuffers before drawing an instance.
 */
package veltanor.dvortsov.alexey.mesh;

public class girl_olka_run_dress_0 extends Placeholder {
}
