package com.dradero.util.timers;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.c.b.b_2;

/**
 * Global repeating timer class.
 * Singleton.
 */
public final class TimerManager implements b_2 {
    private static TimerManager instance;

    private final static Set activeTimers = new HashSet();
    private final static List pendingRemoval = new LinkedList();
    private final static List pendingAdd = new LinkedList();
    private boolean iterating = false;

    protected TimerManager() {}

    public static TimerManager getInstance() {
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    /**
     * Removal is always deferred to the next tick, even outside iteration.
     */
    public static void unregister(RepeatingTimer timer) {
        if (timer != null) { pendingRemoval.add(timer); }
    }

    public RepeatingTimer createTimer(float period, int repeatCount, Runnable action) {
        RepeatingTimer t = new RepeatingTimer(period, repeatCount, action);
        // A timer created from inside a timer callback is added on the next tick, so activeTimers
        // is not changed while it is being iterated.
        if (iterating) {
            pendingAdd.add(t);
        } else {
            activeTimers.add(t);
        }
        return t;
    }

    public RepeatingTimer createRepeatingTimer(float period, Runnable action) {
        return createTimer(period, 0, action);
    }

    public RepeatingTimer createSingleShotTimer(float period, Runnable action) {
        return createTimer(period, 1, action);
    }

    @Override
    public void a(float elapsed) {
        // ``pendingRemoval`` and ``pendingAdd`` lists is a way
        // to safely add/remove from/to ``activeTimers`` set
        // because we can't iterate and modify it at the same time.
        // Adds are applied before removals, so a timer queued for both in the same tick ends
        // inactive.
        for(Object o: pendingAdd) { activeTimers.add(o); }
        pendingAdd.clear();
        for(Object o: pendingRemoval) { activeTimers.remove(o); }
        pendingRemoval.clear();

        iterating = true;
        // HashSet iteration order is unspecified, so timers run in no fixed order.
        for(Object o: activeTimers) { ((RepeatingTimer) o).a(elapsed); }
        iterating = false;
    }

    @Override
    public void reset() {
        iterating = true;
        for(Object o: activeTimers) { ((RepeatingTimer) o).reset(); }
        iterating = false;
    }
}
