/*
 * Plays a ListRule's types in order, with a label set to matched / total, and calls
 * showResult(true) once the last entry is matched. currentIndex counts matched entries, and
 * getTypeAt returns -1 past the end so those slots stay empty.
 */
package com.dradero.gotcha.sequencer;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.ListRule;

import org.anddev.andengine.d.g.a;

public final class ListSequence extends Sequence {
	private final int[] types;
	private final a label;
	private int currentIndex = 0;

	public ListSequence(LevelScene scene, ListRule rule) {
		super(scene);
		this.types = rule.types;
		this.label = new a(8.0f, 33.0f, AssetsManager.smallFont, "", 10);
		// setup runs after types and label are set, since it passes label to hudLayer.b and reads
		// types through getTypeAt.
		setup();
	}

	private void updateLabel() {
		this.label.setText(String.format(
			"%d / %d", this.currentIndex, this.types.length
		));
	}

	@Override
	public final int[] previewNeeded() {
		int needed = this.currentIndex + 3;
		if (needed > this.types.length) needed = this.types.length;
		return LevelGroup.copyRange(this.types, this.currentIndex, needed);
	}

	@Override
	public final int[] allTypes() {
		return LevelGroup.copyRange(
			this.types, this.currentIndex, this.types.length
		);
	}

	@Override
	protected final void finish() {
		if (this.currentIndex == this.types.length) {
			this.label.setVisible(false);
			scene.showResult(true);
		}
	}

	@Override
	protected final void setup() {
		super.setup();
		this.scene.hudLayer.b(this.label);
		updateLabel();
	}

	@Override
	protected final void advance() {
		// super.advance must come first: it builds the new last icon with getTypeAt(4) at the old
		// index, which after the increment sits at offset 3.
		super.advance();
		this.currentIndex ++;
		updateLabel();
	}

	@Override
	protected final int getTypeAt(int offset) {
		int index = this.currentIndex + offset;
		return index >= this.types.length ? -1 : this.types[index];
	}
}
