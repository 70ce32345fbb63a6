/*
 * Icon sprite whose texture is the critterIcons entry for type, with 8 as the second argument. The
 * type is kept in a public field.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.assets.AssetsManager;

import org.anddev.andengine.d.f.d;

public final class TypedIcon extends d
{
	public final int type;
	
	public TypedIcon(float x, int type)
	{
		super(x, 8, AssetsManager.critterIcons.get(type));
		this.type = type;
	}
}
