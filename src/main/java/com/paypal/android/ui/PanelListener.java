package com.paypal.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.LinearLayout;

public final class PanelListener implements org.anddev.andengine.f.a.g {
    private GameScreen owner;

    public PanelListener() {
    }

    public PanelListener(GameScreen owner) {
        this.owner = owner;
    }

    /**
     * Restores normal player speed. It needs the one-argument constructor, since owner is null
     * otherwise.
     */
    @Override
    public final void a(Object caller) {
        this.owner.scene.player.setSpeedScale(1.0f);
    }

    public static LinearLayout createLayout(Context context, int width, int height) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return layout;
    }

    public static GradientDrawable createPanelBackground() {
        // Negative ints are opaque ARGB colours. With six even stops, only the top fifth fades from
        // white into the fill.
        GradientDrawable panelBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, -1510918, -1510918, -1510918, -1510918, -1510918});
        panelBackground.setCornerRadius(10.0f);
        panelBackground.setStroke(2, Color.GRAY);
        return panelBackground;
    }

    public static int getLayoutHeight() {
        // API level 3 gets a fixed height of 40; later levels wrap the content.
        if (Build.VERSION.SDK.equals("3")) {
            return 40;
        }
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    /**
     * fillColor fills the box and borderColor strokes it 2 px wide. The top fifth still fades from
     * white.
     */
    public static GradientDrawable createBorderedBox(int fillColor, int borderColor) {
        GradientDrawable box = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.WHITE, fillColor, fillColor, fillColor, fillColor, fillColor});
        box.setCornerRadius(5.0f);
        box.setStroke(2, borderColor);
        return box;
    }

    public static LinearLayout createHalfWeightLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        // A weight of 0.5 shares the free space evenly with one sibling of equal weight.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f));
        return layout;
    }
}
