/*
 * Next-button action for TutorialScene: hides the current page and shows the next one, or returns
 * to the parent scene after the last of the four pages.
 */
package com.dradero.gotcha.activities.scenes;

final class TutorialAdvanceRunnable implements Runnable {
  private TutorialScene scene;

  TutorialAdvanceRunnable(TutorialScene scene) {
    super();
    this.scene = scene;
  }

  @Override
  public final void run() {
    scene.pages[scene.pageIndex].setVisible(false);
    scene.pageIndex++;
    if (scene.pageIndex < scene.pages.length) {
      scene.pages[scene.pageIndex].setVisible(true);
    }
    else {
      scene.goBack();
    }
  }
}
