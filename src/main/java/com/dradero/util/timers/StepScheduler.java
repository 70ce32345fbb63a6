/*
 * Spaces actions out in time. Each schedule call starts a one-shot timer at the current offset,
 * then pushes the offset forward by a random minDelay to maxDelay milliseconds, converted to
 * seconds.
 */
package com.dradero.util.timers;

import com.dradero.util.RandomUtil;

public final class StepScheduler {
    /**
     * The offset starts at 0 and only grows, so the first action fires after 0 seconds.
     */
    private float nextDelay = 0;
    private final int minDelay;
    private final int maxDelay;

    private final TimerManager timers = TimerManager.getInstance();

    public StepScheduler(int minDelay, int maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }

    public void schedule(Runnable action) {
        timers.createSingleShotTimer(nextDelay, action);
        nextDelay += RandomUtil.randomIntBetween(minDelay, maxDelay) / 1000f;
    }
}
