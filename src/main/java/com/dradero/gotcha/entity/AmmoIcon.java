/*
 * Sprite for the life icons Player places in the HUD layer. The index constructor spaces them 50
 * apart from 423, so indices 0, 1 and 2 get 423, 373 and 323.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.f.d;
import org.anddev.andengine.opengl.c.b.b;

public final class AmmoIcon extends d
{
	AmmoIcon(int index)
	{
		super(423 - 50 * index, 5, AssetsManager.life);
	}
	
	public AmmoIcon(b texture) { super(1, 2, texture); }
	public AmmoIcon(b medal, byte dummy) { super(18, 14, medal); }
}
