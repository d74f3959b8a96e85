// Texture times the mesh's colour.
precision mediump float;
uniform sampler2D uTexture;
uniform vec4 uColor;
varying vec2 vTexture;

void main() {
    gl_FragColor = texture2D(uTexture, vTexture) * uColor;
}
