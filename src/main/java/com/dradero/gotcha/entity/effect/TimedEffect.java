/*
 * Base for one-shot animated effects that stay hidden until playAt centres them on a point and
 * runs one block of frames plus a reset modifier. EffectHideListener hides them again.
 */
package com.dradero.gotcha.entity.effect;

import java.util.Arrays;

import org.anddev.andengine.d.b.t;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;
import org.anddev.andengine.opengl.c.b.d;

public abstract class TimedEffect extends a {
	private final long[] frameTimes;
	private final t sequenceModifier;
	private final b hideListener = new EffectHideListener(this);

	public TimedEffect(d texture) {
		super(0.0f, 0.0f, texture);
		setVisible(false);

		// These abstract getters run during this constructor, so subclasses must answer without
		// relying on their own fields.
		int frameCount = getFrameCount();
		long frameDuration = getFrameDuration();
		frameTimes = new long[frameCount];
		Arrays.fill(frameTimes, frameDuration);

		sequenceModifier = new t((frameDuration * frameCount) / 1000f, 1f, 2f);
	}

	public void playAt(int index, float x, float y) {
		a(x - this.lU / 2.0f, y - this.lV / 2.0f);
		// index picks a block of frameCount frames; SlowEffect with index 2 plays frames 14 to 20.
		int frameCount = getFrameCount(), firstFrame = index * frameCount;
		a(frameTimes, firstFrame, firstFrame + frameCount - 1, 0, this.hideListener);
		sequenceModifier.reset();
		a(this.sequenceModifier);
		setVisible(true);
	}

	protected abstract int getFrameCount();

	protected abstract long getFrameDuration();
}
