/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.d.g;

/** Text whose size follows its text: width of the widest line, height lines x line height. */
public class a extends org.anddev.andengine.d.e.Shape {
    private final org.anddev.andengine.opengl.b.a font;
    private String text;

    public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, int maxLength) {
        this(x, y, font, text, org.anddev.andengine.f.c.LEFT, maxLength);
    }

    public a(float x, float y, org.anddev.andengine.opengl.b.a font, String text, org.anddev.andengine.f.c align, int maxLength) {
        super(x, y, 0, 0);
        this.font = font;
        measure(text);
    }

    public String getText() { return text; }
    public void setText(String text) { measure(text); }

    private void measure(String text) {
        this.text = text;
        String[] lines = text.split("\n", -1);
        float width = 0;
        for (String line : lines) width = Math.max(width, font.measure(line));
        lU = width;
        lV = lines.length * font.getLineHeight();
    }
}
