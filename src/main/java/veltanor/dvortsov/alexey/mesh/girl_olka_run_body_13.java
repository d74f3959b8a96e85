/*
 * Construction fills the mesh arrays only through Placeholder's constructor.
 */
package veltanor.dvortsov.alexey.mesh;

public class girl_olka_run_body_13 extends Placeholder {
}
