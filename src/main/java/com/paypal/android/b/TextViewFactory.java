/*
 * Builds Android TextView labels in eight Helvetica size and weight combinations, and fills a
 * centred recipient label from checkout state fetched through com.paypal.android.MEP.c.b().
 * createRecipientLabel calls createLabel for the base view, picks the text by the value of C(),
 * then overrides the alignment. Separately, a(Object) works on the GameScreen held in screen.
 */
package com.paypal.android.b;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradero.gotcha.activities.scenes.LevelScene;

/**
 * org.anddev.andengine.f.a.g is implemented through a(Object) below.
 */
public final class TextViewFactory implements org.anddev.andengine.f.a.g {
  /**
   * Assigned only in the one-argument constructor and read only by a(Object), for its scene.
   */
  private com.paypal.android.ui.GameScreen screen;

  public TextViewFactory() {
  }

  public TextViewFactory(com.paypal.android.ui.GameScreen screen) {
    super();
    this.screen = screen;
  }

  // Builds a Helvetica label for the given style; null for an unknown style
  public static TextView createLabel(FontStyle fontStyle, Context context) {
    // Rect serves only as a holder for four ints: 5, 2, 5 and 3 pixels of left, top, right and
    // bottom padding, applied below.
    Rect padLeftTopRightBottom = new Rect(5, 2, 5, 3);
    Rect marginLeftTopRightBottom = new Rect(0, 0, 0, 0);
    TextView view = new TextView(context);
    // Width fills the parent, height wraps the text, and weight 0.5 gives the view a share of
    // spare space in a LinearLayout parent.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
    params.setMargins(marginLeftTopRightBottom.left, marginLeftTopRightBottom.top,
      marginLeftTopRightBottom.right, marginLeftTopRightBottom.bottom);
    view.setLayoutParams(params);
    // A transparent background lets the parent's background show through.
    view.setBackgroundColor(Color.TRANSPARENT);
    view.setTextColor(Color.BLACK);
    view.setGravity(Gravity.LEFT);
    view.setPadding(padLeftTopRightBottom.left, padLeftTopRightBottom.top, padLeftTopRightBottom.right, padLeftTopRightBottom.bottom);
    // A null style matches none of these comparisons, so it also returns null here, before any
    // size is set.
    if (fontStyle == FontStyle.HELVETICA_16_BOLD 
      || fontStyle == FontStyle.HELVETICA_14_BOLD 
      || fontStyle == FontStyle.HELVETICA_12_BOLD 
      || fontStyle == FontStyle.HELVETICA_10_BOLD) {
      view.setTypeface(Typeface.create("Helvetica", Typeface.BOLD));
    } else if (fontStyle == FontStyle.HELVETICA_16_NORMAL 
      || fontStyle == FontStyle.HELVETICA_14_NORMAL 
      || fontStyle == FontStyle.HELVETICA_12_NORMAL 
      || fontStyle == FontStyle.HELVETICA_10_NORMAL) {
      view.setTypeface(Typeface.create("Helvetica", Typeface.NORMAL));
    } else {
      return null;
    }
    if (fontStyle == FontStyle.HELVETICA_16_BOLD 
      || fontStyle == FontStyle.HELVETICA_16_NORMAL) {
      // setTextSize(float) uses scaled pixels, so 16.0f means 16sp and follows the user's
      // font-size setting.
      view.setTextSize(16.0f);
    } else if (fontStyle == FontStyle.HELVETICA_14_BOLD 
      || fontStyle == FontStyle.HELVETICA_14_NORMAL) {
      view.setTextSize(14.0f);
    } else if (fontStyle == FontStyle.HELVETICA_12_BOLD 
      || fontStyle == FontStyle.HELVETICA_12_NORMAL) {
      view.setTextSize(12.0f);
    } else if (fontStyle == FontStyle.HELVETICA_10_BOLD 
      || fontStyle == FontStyle.HELVETICA_10_NORMAL) {
      view.setTextSize(10.0f);
    } else {
      view = null;
    }
    
    return view;
  }

  /**
   * Builds the centred recipient label from the current checkout data. fontStyle must be one of
   * the FontStyle values, because createLabel() returns null otherwise and the first setText then
   * throws NullPointerException.
   */
  public static TextView createRecipientLabel(FontStyle fontStyle, Context context) {
    TextView recipientLabel = createLabel(fontStyle, context);

    com.paypal.android.MEP.c library = com.paypal.android.MEP.c.b();
    com.paypal.android.MEP.f checkoutData = library.f();
    // C() selects the text source: 3, 0 and 2 have their own branches, and any other value,
    // negative ones included, falls to the last branch.
    if (library.C() == 3) {
      library.g();
      recipientLabel.setText(com.paypal.android.MEP.j.Y());
    } else if (library.C() == 0) {
      if(library.E()) {
        // Text is the localized ANDROID_send_to string from g.f, a colon, and af() of the first
        // Q() element, so Q() needs at least one element here.
        recipientLabel.setText(g.f("ANDROID_send_to") + ": " + checkoutData.Q().get(0).af());
      } else {
        com.paypal.android.MEP.c.b().f();
        com.paypal.android.MEP.f.Y();
        String advancedTitle = checkoutData.Q().get(0).Y();
        // A non-empty title from Y() wins; a null or empty one falls back to the prefixed af()
        // name, as in the E() branch.
        if (advancedTitle != null && advancedTitle.length() > 0) {
          recipientLabel.setText(advancedTitle);
        } else {
          recipientLabel.setText(g.f("ANDROID_send_to") + ": " + checkoutData.Q().get(0).af());
        }
      }
    } else if (library.C() == 2) {
      com.paypal.android.MEP.c.b().f();
      com.paypal.android.MEP.f.Y();
      // Works like the branch above, but reads the single U() entry in place of the first Q()
      // element.
      String advancedTitle = checkoutData.U().Y();
      if (advancedTitle != null && advancedTitle.length() > 0) {
        recipientLabel.setText(advancedTitle);
      } else {
        recipientLabel.setText(g.f("ANDROID_send_to") + ": " + checkoutData.U().af());
      }
    } else {
      com.paypal.android.MEP.c.b().f();
      com.paypal.android.MEP.f.Y();
      // First non-empty title among the receivers, else the first non-empty receiver
      for (int index = 0; index < checkoutData.Q().size(); index++) {
        // Example: titles null, empty, "Shop", "Outlet" stop at index 2 and show "Shop".
        String title = checkoutData.Q().get(index).Y();
        if (title != null && title.length() > 0) {
          recipientLabel.setText(title);
          break;
        }
      }
      // True when the loop above set nothing; for example, names null then "store" give the
      // prefix, a colon and "store". If every title and name is empty, the label stays blank.
      if (recipientLabel.getText() == null || recipientLabel.getText().length() <= 0) {
        for (int index = 0; index < checkoutData.Q().size(); index++) {
          String name = checkoutData.Q().get(index).af();
          if (name != null && name.length() > 0) {
            recipientLabel.setText(g.f("ANDROID_send_to") + ": " + name);
            break;
          }
        }
      }
    }
    
    // Replaces the left alignment set in createLabel(); the padding repeats its values.
    recipientLabel.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    recipientLabel.setPadding(5, 2, 5, 3);
    // The returned label can carry empty text when no branch found a title or name.
    return recipientLabel;
  }


  @Override
  public final void a(Object item) {
    // screen is set only by the one-argument constructor, so after the no-argument one this line
    // throws NullPointerException. The flash overlay is hidden before player.resetState() runs.
    LevelScene.getFlashOverlay(screen.scene).setVisible(false);
    
    screen.scene.player.resetState();
  }

}
