/*
 * Listener that calls Player.resetState when called. It also holds helpers for pairs and maps.
 */
package com.dradero.gotcha.entity;

import com.dradero.util.pair.Pair;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

public final class PlayerResetListener implements b
{
	private Player player;

	@SuppressWarnings("unused")
	public PlayerResetListener() {}
	
	PlayerResetListener(Player player)
	{
		this.player = player;
	}
	
	@Override
	public final void a(a animation) { player.resetState(); }

	public static Pair pair(Object fst, Object snd) {
		return new Pair(fst, snd);
	}

	// Builds a map from the pairs, skipping those without a value.
	public static Map toMap(Pair... pairs) {
		// A later pair with the same first value replaces the earlier one, and a null pair throws.
		Map map = new HashMap<Object, Object>(pairs.length);
		for (Pair pair : pairs)
			if(pair.second != null)
				map.put(pair.first, pair.second);
		return map;
	}
}
