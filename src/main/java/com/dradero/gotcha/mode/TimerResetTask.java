package com.dradero.gotcha.mode;

/**
 * Run by the one-second repeating timer to redraw the owner's countdown and reset its tint.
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
