/*
 * Sprite that runs a callback when a touch is released on it, calling B(0) while pressed and B(1)
 * at rest. Touches are ignored while it is hidden.
 */
package com.dradero.ui;

import android.view.MotionEvent;

import org.anddev.andengine.e.a.a_2;
import org.anddev.andengine.opengl.c.b.d;

public class ButtonSprite extends org.anddev.andengine.d.f.a {
    private final Runnable onClick;

    public ButtonSprite(float x, float y, d textureRegion, Runnable onClick)
    {
        super(x, y, textureRegion);
        B(1);
        this.onClick = onClick;
    }

    @Override
    public final boolean a(a_2 touchEvent,
                           float touchAreaLocalX, float touchAreaLocalY)
    {
        // Returns false so a touch on a hidden button is not reported as handled.
        if (!isVisible()) { return false; }

        switch(touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                B(0);
                return true;
            case MotionEvent.ACTION_UP:
                onClick.run();
                // falls through to restore the released state
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                B(1);
                return true;
            // Move and other actions return false without calling B.
            default:
                return false;
        }
    }
}
