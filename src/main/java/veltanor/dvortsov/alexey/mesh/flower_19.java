/*
 * Construction fills the mesh arrays only through Placeholder's constructor.
 */
package veltanor.dvortsov.alexey.mesh;

public class flower_19 extends Placeholder {
}
