// Water: background waves of height uWavesPower, and the ring of a drop at uDrop.xy whose edge
// has spread to uDrop.z, with rings uDropWaveLength apart.
uniform mat4 uVP;
uniform mat4 uM;
uniform float uTime;
uniform float uWavesPower;
uniform vec3 uDrop;
uniform float uDropWaveLength;
attribute vec4 aPosition;
attribute vec2 aTexture;
varying vec2 vTexture;

void main() {
    vec4 world = uM * aPosition;
    world.z += uWavesPower * sin(world.x + uTime) * sin(0.7 * world.y + uTime);
    float d = distance(world.xy, uDrop.xy);
    if (d < uDrop.z) world.z += uWavesPower * sin(6.2832 * (uDrop.z - d) / uDropWaveLength);
    vTexture = aTexture;
    gl_Position = uVP * world;
}
