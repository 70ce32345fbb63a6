/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.a;

/** Music manager (a type only). */
public class MusicManager {
}
