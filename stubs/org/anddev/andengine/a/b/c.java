/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.a.b;

/** Sound manager (a type only). */
public class c {
}
