package com.dradero.gotcha.entity;

import com.dradero.pool.SpritePool;
import com.dradero.util.RandomUtil;

import java.util.Arrays;

import org.anddev.andengine.d.b.j;
import org.anddev.andengine.d.b.v;
import org.anddev.andengine.d.f.a;
import org.anddev.andengine.f.a.a.c;
import org.anddev.andengine.f.a.g;
import org.anddev.andengine.opengl.c.b.d;

/**
 * Represents a sprite that moves along the X axis at a random speed.
 * <p/>
 * Bounces off the screen edges and changes direction; respects a <b>paused</b> state in which it
 * neither bounces nor changes direction on its own.
 */
public abstract class BobbingSprite extends a {

    /**
     * Bounds passed to randomInRange for the speed. The sign is applied afterwards in
     * applyRandomSpeed from movingRight.
     */
    private static final int[] speedRange = {10, 60};
    /**
     * Bounds for the random rotation in animateTo: 360 / 4 = 90 and 3 * 360 / 4 + 1 = 271.
     */
    private static final int[] rotateRange = {360 / 4, (3 * 360 / 4) + 1};
    private static c easing = c.fm();

    /**
     * How much time has elapsed since {@link #onIdleTick()} was invoked
     */
    private float elapsed = 0F;
    /**
     * Direction flag; selects the animation frames and the sign of the X velocity.
     */
    protected boolean movingRight;
    /**
     * Frame durations for animation purposes
     */
    private final long[] frameDurations = new long[getRightFrameEnd() + 1];
    /**
     * Are we paused?
     */
    public boolean paused = false;
    /**
     * Is the entity active.
     */
    protected boolean active;

    private final SpritePool manager;

    public BobbingSprite(d region, int yOffset, SpritePool manager) {
        // Example: with eJ() = 40, eK() = 50 and yOffset 0, the sprite starts at (-20, 216).
        super(0 - (region.eJ() / 2), 266 - region.eK() + yOffset, region.eN());
        // Field initializers run before this constructor body, so moveModifier is already non-null
        // here.
        a(moveModifier);
        c(lU / 2, lV / 2);
        Arrays.fill(frameDurations, 100);
        start();
        // manager is assigned after start(), so updateAnimation overrides must not use it during
        // construction.
        this.manager = manager;
    }

    public BobbingSprite(d region, SpritePool manager) {
		this(region, 0, manager);
	}

	protected abstract int getRightFrameEnd();
    protected abstract int getLeftFrameStart();
    protected abstract int getLeftFrameEnd();
    protected abstract int getIdleFrame();
    protected abstract void updateAnimation();

    /**
     * Controller for the entity moving
     */
    protected final org.anddev.andengine.c.b.a.a moveModifier
            = new org.anddev.andengine.c.b.a.a(this);

    /*
	 * ---------------------------------------------------------------------------------------------
	 * --------------------------------------- SETTERS ---------------------------------------
	 * ---------------------------------------------------------------------------------------------
	 */

    private void setDirection(boolean isMovingRight) {
        // Acts only on a real change, so repeated calls with the same direction do not negate the
        // value again.
        if (movingRight != isMovingRight) {
            movingRight = isMovingRight;
            updateAnimation();
            moveModifier.e(-moveModifier.dA());
        }
    }

    /*
	 * ---------------------------------------------------------------------------------------------
	 * ---------------------------------------FEATURES----------------------------------------
	 * ---------------------------------------------------------------------------------------------
	 */

    /**
     * Bounce off the screen edges and change directions.
     */
    @Override
    public void a(float pX, float pY) {
        super.a(pX, pY);
        if (canBounce()) {
            // Thresholds: lm at or below 5, or lm + lU at or above 475.
            boolean bounceLeft = lm <= 5;
            boolean bounceRight = (lm + lU) >= 475;

            if (bounceLeft || bounceRight) {
                setDirection(!movingRight);

                // Landing spots sit just inside the thresholds: 6 > 5 and (475 - lU - 1) + lU =
                // 474 < 475. Because a(...) re-enters this override, landing inside stops a second
                // flip.
                if (bounceLeft) {
                    a(6, ln);
                } else if (bounceRight) {
                    a(475 - lU - 1, ln);
                }
            }
        }
    }

    /**
     * Stops the entity and moves it to a certain X and Y while rotating; the listener is notified
     * on completion.
     */
    protected final void animateTo(float x, float y, g listener) {
        // finish() sets paused, so neither bouncing nor idle ticks disturb the move.
        finish();
        a(new org.anddev.andengine.d.b.l(listener,
                new j(lm, x, ln, y, easing),
                new v(RandomUtil.randomInRange(rotateRange))));
    }

    /*
	 * ---------------------------------------------------------------------------------------------
	 * ----------------------------------------GETTERS----------------------------------------
	 * ---------------------------------------------------------------------------------------------
	 */

    public final float getCenterX() {
        return lm + (lU / 2);
    }

    public final float getCenterY() {
        return ln + (lV / 2);
    }

    /**
     * Invoked on intervals of 1 sec. Use for doing things periodically.
     */
    protected void onIdleTick() {
        // Each idle tick has a 10% chance to reverse and pick a new speed.
        if (RandomUtil.rollPercent(10)) {
            setDirection(!movingRight);
            applyRandomSpeed();
        }
    }

    /**
     * Can we bounce off the screen edges?
     */
    protected boolean canBounce() {
        return !paused;
    }

    /**
     * Apply a random speed for moving on the x axis.
     */
    public final void applyRandomSpeed() {
        /*
		 * movingRight determines the direction and the range selects how fast the object should
		 * move.
		 */
        moveModifier.e(RandomUtil.randomInRange(speedRange) * (movingRight ? 1 : -1));
    }

    /**
     * Picks a random direction and speed and activates the entity.
     */
    protected final void start() {
        // movingRight is set directly, not through setDirection, so nothing gets negated.
        // applyRandomSpeed then sets the value from scratch, and updateAnimation runs last so it
        // sees the new direction.
        boolean direction = RandomUtil.nextBoolean();
        active = true;
        movingRight = direction;
        applyRandomSpeed();
        updateAnimation();
    }

    /**
     * Called when everything should be stopped.
     */
    protected final void stop() {
        // active is cleared before updateAnimation so the override sees the stopped state.
        active = false;
        moveModifier.e(0);
        updateAnimation();
    }

    /*
	 * ---------------------------------------------------------------------------------------------
	 * ------------------------------------------- BODY
	 * --------------------------------------------
	 * ---------------------------------------------------------------------------------------------
	 */

    /**
     * Choose animation, depending on the direction of movement.
     */
    public final void playAnimation() {
        em();
        // frameDurations holds getRightFrameEnd() + 1 entries of 100 each, one per frame of the
        // right-hand range.
        if (movingRight) {
            a(frameDurations, 0, getRightFrameEnd());
        } else {
            a(frameDurations, getLeftFrameStart(), getLeftFrameEnd());
        }
    }

    @Override
    protected void d(float dt) {
        super.d(dt);
        tick(dt);
    }

    public final void finish() {
        paused = true;
        em();
        B(movingRight ? 7 : getIdleFrame());
    }

    protected void tick(float dt) {
        if (!paused) {
            elapsed += dt;
            // elapsed is reset to 0 rather than reduced by 1, so the overshoot is dropped.
            // Example: dt 0.4 gives 0.4, 0.8, 1.2 → tick, then 0. While paused, elapsed is kept
            // but not advanced.
            if (elapsed >= 1) {
                onIdleTick();
                elapsed = 0;
            }
        }
    }

    public final void moveToX(float pX) {
        a(pX, ln);
    }

    public final void remove() {
        // Returns this sprite to the SpritePool given at construction.
        manager.recycle(this);
    }

    @Override
    public void reset() {
        super.reset();
        moveModifier.reset();
        elapsed = 0F;
        // paused must be cleared because finish() sets it; otherwise tick and canBounce would stay
        // off after reuse.
        paused = false;
        start();
    }

}
