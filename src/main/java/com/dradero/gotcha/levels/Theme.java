/*
 * Defines six fixed themes, each with an offsets array, a style number and a variant that is 0
 * unless given; the private constructors allow no others.
 */
package com.dradero.gotcha.levels;

public final class Theme {
	public static final Theme GRASS =
		new Theme(new int[] {75, 423}, 0);

	public static final Theme MEADOW =
		new Theme(new int[] {185}, 3);

	public static final Theme NIGHT =
		new Theme(new int[] {240}, 1, 2);

	public static final Theme GHOST =
		new Theme(new int[] {209}, 2, 1);

	public static final Theme SNOW =
		new Theme(new int[] {35, 250, 404}, 4);

	public static final Theme AUTUMN =
		new Theme(new int[] {97, 361}, 5, 3);
	
	/**
	 * Shared by every group using this theme, so changing an entry changes it for all of them.
	 */
	public final int[] offsets;
	public final int style;
	public final int variant;

	private Theme(int[] offsets, int style) {
		this(offsets, style, 0);
	}

	private Theme(int[] offsets, int style, int variant) {
		this.offsets = offsets;
		this.style = style;
		this.variant = variant;
	}
}
