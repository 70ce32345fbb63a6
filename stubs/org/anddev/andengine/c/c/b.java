/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c.c;

/** Screen orientation. */
public enum b { LANDSCAPE, PORTRAIT }
