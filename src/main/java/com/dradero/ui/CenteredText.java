package com.dradero.ui;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.f.c;

public final class CenteredText extends org.anddev.andengine.d.g.a {
    public final int centerY;
    private int centerX;
    private final Runnable onClick;

    /**
     * Text that keeps itself centered on the given point.
     *
     * @param centerX Coordinate X of the center.
     * @param centerY Coordinate Y of the center.
     * @param font Font resource.
     * @param maxLength Maximum length of text.
     */
    public CenteredText(int centerX, int centerY, org.anddev.andengine.opengl.b.a font, int maxLength) {
        this(centerX, centerY, font, maxLength, null);
    }

    public CenteredText(int centerX, int centerY,
                        org.anddev.andengine.opengl.b.a font, int maxLength,
                        Runnable onClick) {
        // Starts at 0,0 with empty text and is placed only once setText runs.
        super(0.0F, 0.0F, font, "", c.CENTER, maxLength);
        this.centerX = centerX;
        this.centerY = centerY;
        this.onClick = onClick;
    }

    @Override
    public boolean a(a_2 touchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        // Without onClick the default touch handling applies. With it, the action fires on press
        // and all other actions return false.
        if (onClick == null) {
            return super.a(touchEvent, touchAreaLocalX, touchAreaLocalY);
        }
        if (touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onClick.run();
            return true;
        }
        return false;
    }

    public void setText(int i) { setText(Integer.toString(i)); }

    @Override
    public void setText(String text) {
        super.setText(text);
        // Example: centerX 240, centerY 160, ej() 100 and ek() 20 give a(190, 150).
        a(
            centerX - ej() / 2.0f,
            centerY - ek() / 2.0f
        );
    }
}
