/*
 * A touch region that CreditsScene adds to the credits panel; touching it opens the game engine's
 * web page.
 */
package com.dradero.gotcha.activities.scenes;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.e.a.a_2;

final class AndEngineLinkArea extends org.anddev.andengine.d.c.b {
  private CreditsScene scene;

  AndEngineLinkArea(CreditsScene scene) {
    super(71.0f, 79.0f, 112.0f, 131.0f);
    this.scene = scene;
  }
  
  @Override
  public final boolean a(a_2 touchEvent, 
                                 float localX, 
                                 float localY) {
    // ACTION_VIEW with a web URI lets the system choose an app to show the page, leaving the game
    // activity underneath.
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.andengine.org/"));
    scene.activity.startActivity(i);
    return true;
  }
}
