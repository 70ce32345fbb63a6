/*
 * Keeps a running score and multiplier: countHit adds the multiplier for each Balloon whose
 * isRare() is false, and add adds points directly.
 */
package com.dradero.gotcha.scoring;

import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.BobbingSprite;

public final class Tally {
	public int score = 0;
	public int multiplier = 1;
	public final int limit;

	public Tally() {
		this.limit = 4;
	}

	/**
	 * The byte only selects this constructor, which sets limit to 0 rather than 4.
	 */
	public Tally(byte unused) {
		this.limit = 0;
	}

	public final void countHit(BobbingSprite balloon) {
		if (balloon instanceof Balloon && ! ((Balloon)balloon).isRare()) {
			this.score += this.multiplier * 1;
		}
	}

	public final void add(int points) {
		this.score += points;
	}
}
