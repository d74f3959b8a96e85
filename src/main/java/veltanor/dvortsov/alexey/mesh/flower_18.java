/*
 * Adds nothing to Placeholder; call createFloatBuffers before drawing an instance.
 */
package veltanor.dvortsov.alexey.mesh;

public class flower_18 extends Placeholder {
}
