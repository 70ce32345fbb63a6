/*
 * Counts elapsed time against the rule's seconds and shows what remains, ending the level as lost
 * once elapsed passes the limit. A one-second repeating timer redraws the countdown and replays
 * the shared pulse. addPoints buys time by running update with a negative delta and restarting
 * that timer. The clock sound starts once under 20 seconds remain, and hide and onStop stop it.
 */
package com.dradero.gotcha.mode;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.levels.Objective;
import com.dradero.gotcha.levels.TimeRule;
import com.dradero.util.timers.RepeatingTimer;
import com.dradero.util.timers.TimerManager;

/**
 * Makes you collect balloons within the time limit.
 */
public final class TimerScoring extends ScoringMode {
    private final int limit;
    public float elapsed = 0;
    private final RepeatingTimer timer;
    private boolean warned;

    public TimerScoring(LevelScene host, TimeRule rule) {
        super(host);
        limit = rule.seconds;
        refreshText();
        // Every second the task refreshes the countdown text and resets the pulse.
        timer = TimerManager.getInstance().createRepeatingTimer(1.0f, new TimerResetTask(this));
    }

    private void refreshText() {
        label.setText(Objective.formatTime(remainingSeconds()));
    }

    final void resetVisuals() {
        refreshText();
        pulse.reset();
        label.a(pulse);
    }

    @Override
    public final void update(float delta) {
        elapsed += delta;
        if (elapsed > limit) {
            label.setText("00:00");
            host.showResult(false);
            onStop();
        } else if (!warned && remainingSeconds() < 20) {
            // warned is only set while sound is on, so with sound off this check repeats on every
            // update.
            if (GameSettings.soundEnabled) {
                AssetsManager.clockSound.dk();
                AssetsManager.clockSound.play();
                warned = true;
            }
        }
    }

    @Override
    public final void restart() {
        // do nothing (always counting down)
    }

    @Override
    public final void addPoints(int points) {
        // Points are seconds: addPoints(5) with 12.5 elapsed sets elapsed to 7.5.
        update(-points);
        timer.reset();
        resetVisuals();
    }

    @Override
    public final void hide() {
        super.hide();
        if (warned) AssetsManager.clockSound.stop();
    }

    @Override
    public final void onStop() {
        if (warned) AssetsManager.clockSound.stop();
    }

    public final int remainingSeconds() {
        // The cast truncates, so a limit of 10 with 3.7 elapsed shows 7.
        return limit - (int) elapsed;
    }
}
