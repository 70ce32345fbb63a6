/*
 * Drives a Sequence from a PairRule: getTypeAt ignores its offset and draws every new icon's type
 * through RandomUtil.randomWeighted over the rows, and finish does nothing.
 */
package com.dradero.gotcha.sequencer;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.levels.PairRule;
import com.dradero.util.RandomUtil;

public final class FixedSequence extends Sequence {
	private final PairRule pattern;

	public FixedSequence(LevelScene scene, PairRule pattern) {
		super(scene);
		this.pattern = pattern;
		// setup must come after pattern is assigned, because it calls getTypeAt, which reads
		// pattern.
		setup();
	}

	@Override
	public final int[] previewNeeded() {
		int amount = Math.min(3, this.slots.length);
		int[] result = new int[amount];
		for (int i = 0; i < result.length; i ++) {
			result[i] = this.slots[i].type;
		}
		return result;
	}

	@Override
	public final int[] allTypes() {
		// Only the first column of each row, e.g. {0, 1, 2, 4} for VeryHardLevel.
		int[] result = new int[this.pattern.pairs.length];
		for (int i = 0; i < result.length; i ++) {
			result[i] = this.pattern.pairs[i][0];
		}
		return result;
	}

	@Override
	protected final void finish() {
	}

	@Override
	protected final int getTypeAt(int offset) {
		return RandomUtil.randomWeighted(this.pattern.pairs);
	}
}
