/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.sensor.a;

/** Accelerometer reading: Android's sensor values[0..2]. */
public class AccelerometerData {
    private final float x, y, z;

    public AccelerometerData(float[] values) {
        x = values.length > 0 ? values[0] : 0;
        y = values.length > 1 ? values[1] : 0;
        z = values.length > 2 ? values[2] : 0;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
}
