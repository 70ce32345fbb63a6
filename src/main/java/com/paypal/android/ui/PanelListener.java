package com.paypal.android.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.LinearLayout;

public final class PanelListener implements org.anddev.andengine.f.a.g {
    private GameScreen owner;

    public PanelListener() {
    }

    public PanelListener(GameScreen owner2) {
        this.owner = owner2;
    }

    /**
     * Restores normal player speed. It needs the one-argument constructor, since owner is null
     * otherwise.
     */
    @Override
    public final void a(Object caller) {
        this.owner.activity.player.setSpeedScale(1.0f);
    }

    public static LinearLayout createLayout(Context context, int width, int height) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return layout;
    }

    public static GradientDrawable createPanelBackground() {
        // Negative ints are opaque ARGB colours, and -1 is white. With six even stops, only the
        // top fifth fades from white into the fill.
        GradientDrawable panelBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, -1510918, -1510918, -1510918, -1510918, -1510918});
        panelBackground.setCornerRadius(10.0f);
        panelBackground.setStroke(2, -7829368);
        return panelBackground;
    }

    public static int getLayoutHeight() {
        // API level 3 gets a fixed height of 40; later levels get -2, which is WRAP_CONTENT.
        if (Build.VERSION.SDK.equals("3")) {
            return 40;
        }
        return -2;
    }

    /**
     * element fills the box and border strokes it 2 px wide. The top fifth still fades from white.
     */
    public static GradientDrawable createBorderedBox(int element, int border) {
        GradientDrawable panelBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{-1, element, element, element, element, element});
        panelBackground.setCornerRadius(5.0f);
        panelBackground.setStroke(2, border);
        return panelBackground;
    }

    public static LinearLayout createHalfWeightLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. A weight of 0.5 shares the free space evenly
        // with one sibling of equal weight.
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 0.5f));
        return layout;
    }
}
