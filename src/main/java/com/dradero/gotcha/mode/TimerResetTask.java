package com.dradero.gotcha.mode;

/**
 * Run by the one-second repeating timer to redraw the owner's countdown and reset its pulse.
 */
final class TimerResetTask implements Runnable {
    private TimerScoring owner;
    TimerResetTask(TimerScoring owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        owner.resetVisuals();
    }
}
