/*
 * A touch region that CreditsScene adds to the credits panel; touching it opens the studio's web
 * page.
 */
package com.dradero.gotcha.activities.scenes;

import android.content.Intent;
import android.net.Uri;

import org.anddev.andengine.e.a.a_2;

final class StudioLinkArea extends org.anddev.andengine.d.c.b {
  private CreditsScene scene;

  StudioLinkArea(CreditsScene scene) {
    super(191.0f, 27.0f, 220.0f, 273.0f);
    this.scene = scene;
  }
  
  @Override
  public final boolean a(a_2 touchEvent, 
                                 float localX, 
                                 float localY) {
    // ACTION_VIEW with a web URI lets the system choose an app to show the page, leaving the game
    // activity underneath.
    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.studio.example"));
    scene.activity.startActivity(i);
    return true;
  }
}
