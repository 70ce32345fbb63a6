/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.sensor.a;

/** Gets accelerometer readings while enabled on the engine. */
public interface AccelerometerListener {
    void a(AccelerometerData data);
}
