/*
 * Construction fills the mesh arrays only through Placeholder's constructor.
 */
package veltanor.dvortsov.alexey.mesh;

public class kuvshinka_list_5 extends Placeholder {
}
