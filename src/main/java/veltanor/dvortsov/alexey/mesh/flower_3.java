/*
 * Adds nothing to Placeholder; call createFloatBuffers before drawing an instance.
 */
package veltanor.dvortsov.alexey.mesh;

public class flower_3 extends Placeholder {
}
