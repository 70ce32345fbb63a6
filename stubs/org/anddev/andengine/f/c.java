/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.f;

/** Horizontal text alignment. */
public enum c { LEFT, CENTER, RIGHT }
