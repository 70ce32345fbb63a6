/*
 * Callback that clears the player's isBlinking, so loseLife stops ignoring calls. It also holds a
 * line counter.
 */
package com.dradero.gotcha.entity;

public final class ExitCallback implements org.anddev.andengine.f.a.g
{
	private Player player;

	@SuppressWarnings("unused")
	public ExitCallback() {}

	ExitCallback(Player player)
	{
		this.player = player;
	}

	public static int countLines(String str)
	{
		int idx = 0;
		int count = 0;
		// Counts '\n' characters: "a\nb\n" gives 2 and an empty string gives 0. A null string
		// throws.
		while((idx = str.indexOf('\n', idx)) != -1)
		{
			idx++;
			count++;
		}
		return count;
	}

	@Override
	public final void a(Object value) { player.isBlinking = false; }
}
