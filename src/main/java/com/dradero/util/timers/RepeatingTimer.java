package com.dradero.util.timers;

import org.anddev.andengine.c.b.b_2;

public final class RepeatingTimer implements b_2 {
    private float elapsed = 0;
    private int repeatsDone = 0;

    private float period;
    private final int repeatCount;
    private final Runnable action;

    /**
     * Create a repeat timer.
     *
     * @param period Time period in seconds.
     * @param repeatCount Count of repeats. 0 means infinite.
     * @param action Action you wish to run when timer elapses.
     */
    public RepeatingTimer(float period, int repeatCount, Runnable action) {
        this.period = period;
        this.repeatCount = repeatCount;
        this.action = action;
    }

    @Override
    public void a(float elapsed) {
        this.elapsed += elapsed;

        // Fires at most once per tick and drops any overshoot, so a tick of 2.5 periods yields one
        // run.
        if (this.elapsed >= period) {
            action.run();
            this.elapsed = 0f;
            this.repeatsDone++;
        }

        // stop only queues removal. The manager drops the timer at its next tick.
        if (repeatCount != 0 && repeatsDone >= repeatCount) stop();
    }

    public void setPeriod(float period) {
        reset();
        this.period = period;
    }

    @Override
    public void reset() {
        elapsed = 0;
        repeatsDone = 0;
    }

    public void stop() {
        TimerManager.getInstance().unregister(this);
    }
}
