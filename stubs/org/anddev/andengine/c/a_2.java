/* Stand-in for the AndEngine game engine (no renderer): only what the game calls. */
package org.anddev.andengine.c;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.sensor.a.AccelerometerData;
import org.anddev.andengine.sensor.a.AccelerometerListener;

/** Engine: current scene, running flag, update-thread queue, managers, accelerometer. */
public class a_2 {
    private static long frame;
    private org.anddev.andengine.d.d.a_2 scene;
    private boolean running = true;
    private final List<Runnable> updateQueue = new ArrayList<>();
    private final org.anddev.andengine.a.b.c soundManager = new org.anddev.andengine.a.b.c();
    private final org.anddev.andengine.a.a.MusicManager musicManager = new org.anddev.andengine.a.a.MusicManager();
    private final org.anddev.andengine.opengl.c.c_2 textureManager = new org.anddev.andengine.opengl.c.c_2();
    private final org.anddev.andengine.opengl.b.c fontManager = new org.anddev.andengine.opengl.b.c();
    private SensorEventListener sensorListener;

    public a_2(org.anddev.andengine.c.c.a_2 options) {}

    /** Number of the engine frame being run (an entity updates once per frame). */
    public static long frame() { return frame; }

    /** Sets the scene. */
    public void a(org.anddev.andengine.d.d.a_2 scene) { this.scene = scene; }
    public org.anddev.andengine.d.d.a_2 getScene() { return scene; }

    public void start() { running = true; }
    public void stop() { running = false; }
    public boolean isRunning() { return running; }

    public org.anddev.andengine.a.b.c dn() { return soundManager; }
    public org.anddev.andengine.a.a.MusicManager do_() { return musicManager; }
    public org.anddev.andengine.opengl.c.c_2 dp() { return textureManager; }
    public org.anddev.andengine.opengl.b.c dq() { return fontManager; }

    /** Runs the runnable on the update thread (at the start of the next frame). */
    public void b(Runnable runnable) { synchronized (updateQueue) { updateQueue.add(runnable); } }

    /** One frame: the update-thread queue, then (while running) the scene. */
    public void onEngineUpdate(float dt) {
        frame++;
        List<Runnable> queued;
        synchronized (updateQueue) {
            queued = new ArrayList<>(updateQueue);
            updateQueue.clear();
        }
        for (Runnable runnable : queued) runnable.run();
        if (running && scene != null) scene.onEngineUpdate(dt);
    }

    /** Enables the accelerometer: Android's accelerometer events go to the listener. */
    public boolean a(Context context, final AccelerometerListener listener) {
        e(context);
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorListener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent event) { listener.a(new AccelerometerData(event.values)); }
            public void onAccuracyChanged(Sensor sensor, int accuracy) {}
        };
        return manager.registerListener(sensorListener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    /** Disables the accelerometer. */
    public boolean e(Context context) {
        if (sensorListener == null) return false;
        ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorListener);
        sensorListener = null;
        return true;
    }
}
