// Places a mesh: uM is its model matrix, uVP the camera's projection times view.
uniform mat4 uVP;
uniform mat4 uM;
attribute vec4 aPosition;
attribute vec3 aNormal;
attribute vec2 aTexture;
varying vec2 vTexture;
varying vec3 vNormal;
varying vec3 vWorld;

void main() {
    vec4 world = uM * aPosition;
    vWorld = world.xyz;
    vNormal = mat3(uM) * aNormal;
    vTexture = aTexture;
    gl_Position = uVP * world;
}
