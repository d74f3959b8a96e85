// Texture times the mesh's colour, lit by ambient light and one point light at uLight.
precision mediump float;
uniform sampler2D uTexture;
uniform vec4 uColor;
uniform vec3 uLight;
varying vec2 vTexture;
varying vec3 vNormal;
varying vec3 vWorld;

void main() {
    float diffuse = max(dot(normalize(vNormal), normalize(uLight - vWorld)), 0.0);
    vec4 color = texture2D(uTexture, vTexture) * uColor;
    gl_FragColor = vec4(color.rgb * (0.4 + 0.6 * diffuse), color.a);
}
