/*
 * A Runnable that, when run, passes its sprite to hudLayer.c on the scene of the owner's sequence.
 */
package com.dradero.gotcha.sequencer;

import org.anddev.andengine.d.b_2;

final class SpriteRemover implements Runnable {
	private SequenceListener owner;
	private b_2 sprite;
	
	SpriteRemover(SequenceListener owner, b_2 sprite) {
		this.owner = owner;
		this.sprite = sprite;
	}
	
	@Override
	public final void run() {
		this.owner.sequence.scene.hudLayer.c(this.sprite);
	}
}
