/*
 * Keeps the next types to catch in four icons with falling alpha and matches each caught balloon
 * against the front one. A match runs advance, which shifts every slot forward and builds a new
 * last icon from getTypeAt(4), then finish for the subclass. Subclasses must call setup after
 * setting their own fields, as it calls getTypeAt; takeCritters and hasPending always throw.
 */
package com.dradero.gotcha.sequencer;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.entity.TypedIcon;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.Objective;
import com.dradero.gotcha.mode.IncompatibleModeException;

import org.anddev.andengine.d.b.a;
import org.anddev.andengine.d.b.k;
import org.anddev.andengine.d.b.l;
import org.anddev.andengine.d.f.d;
import org.anddev.andengine.f.a.g;

public abstract class Sequence implements com.dradero.gotcha.mode.Objective {
	/**
	 * Alpha per position, from 1.0 at the front to 0.0 at the position a new icon starts from.
	 */
	private static float[] alphas = new float[] {1.0f, 0.5f, 0.3f, 0.1f, 0.0f};

	private g listener = new SequenceListener(this);

	protected final LevelScene scene;
	protected final TypedIcon[] slots;
	private int[] positions;

	public Sequence(LevelScene scene) {
		this.scene = scene;
		this.slots = new TypedIcon[4];
		this.positions = new int[5];
		for (int i = 0; i < this.positions.length; i ++) {
			// Gives 8, 61, 114, 167 and 220; index 4 is used only for the incoming icon.
			this.positions[i] = 8 + (53 * i);
		}
	}

	private TypedIcon createSprite(int index) {
		int type = getTypeAt(index);
		// A type of -1 leaves the slot null, which advance then skips.
		if (type == -1) return null;
		TypedIcon slot = new TypedIcon(this.positions[index], type);
		slot.setAlpha(alphas[index]);
		this.scene.hudLayer.b(slot);
		return slot;
	}

	protected abstract void finish();

	protected void setup() {
		for (int i = 0; i < 4; i ++) {
			this.slots[i] = createSprite(i);
		}
	}

	protected void advance() {
		TypedIcon first = this.slots[0];
		for (int i = 0; i < 4; i ++) {
			d slot = this.slots[i];
			if (slot == null) continue;
			// The front icon gets the listener and targets -40 and alpha 0; each other icon
			// targets the position and alpha of the slot ahead of it.
			slot.a(new l(
				slot == first
						? this.listener
						: null,
				new k(slot.getX(), slot == first ? -40.0f : this.positions[i - 1]),
				new a(alphas[i], slot == first ? 0.0f : alphas[i - 1])
			));
		}
		TypedIcon icon = createSprite(4);
		if (icon != null) {
			icon.a(new l(
				new k(icon.getX(), this.positions[3]),
				new a(alphas[4], alphas[3])
			));
		}
		TypedIcon[] slots = this.slots;
		for (int i = 0; i < slots.length - 1; i ++) {
			slots[i] = slots[i + 1];
		}
		slots[slots.length - 1] = icon;
	}

	protected abstract int getTypeAt(int offset);

	@Override
	public final void update(float delta) {
	}

	@Override
	public final void onGain(Objective from) {
		if (from != null && LevelGroup.contains(from.loseTypes, 6)) {
			throw new IncompatibleModeException(this, "lose critters");
		}
	}

	@Override
	public final int[] takeCritters() {
		throw new RuntimeException("Not compatible with this type!");
	}

	@Override
	public final boolean hasPending() {
		throw new RuntimeException("Not compatible with this type!");
	}

	// Returns true when a balloon of the wrong type was caught.
	@Override
	public final boolean consume(BobbingSprite sprite) {
		if (sprite instanceof Balloon) {
			Balloon balloon = (Balloon)sprite;
			int firstType = this.slots[0].type;
			if (balloon.type == firstType) {
				// advance runs before finish so the subclass sees the moved state, e.g.
				// ListSequence's index already equals the list length after the last match.
				advance();
				finish();
				return false;
			}
			return true;
		}
		return false;
	}
}
