/*
 * The player sprite, with its touch bounds, a PlayerIndicator and one AmmoIcon per starting life.
 * PlayerDragger moves it, scaled by speedScale and blocked while isBusy. launchAt and
 * playReloadAnim start frame runs whose resetListener calls resetState, which restores isReady so
 * tryActivate works again. loseLife and addLife move lives through lifeIcons, and isBlinking
 * blocks further loss until ExitCallback clears it. Every position change realigns the indicator,
 * and d wraps the sprite across the edges at 0 and 480.
 */
package com.dradero.gotcha.entity;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.levels.Difficulty;
import com.dradero.util.RandomUtil;

import java.util.Arrays;

import org.anddev.andengine.d.f.a;
import org.anddev.andengine.d.f.b;

public final class Player extends a
{
	/**
	 * Six entries, one per index 0..5 in playIdleLoop.
	 */
	private static final long[] idleDurations = new long[6];
	static
	{
		Arrays.fill(idleDurations, 200);
	}
	
	/**
	 * Five entries, one per index 6..10 in launchAt.
	 */
	private static final long[] shootDurations = new long[5];
	static
	{
		Arrays.fill(shootDurations, 100);
	}
	
	/**
	 * Seven entries, one per index 11..17 in playReloadAnim.
	 */
	private static final long[] reloadDurations = new long[7];
	static
	{
		Arrays.fill(reloadDurations, 100);
	}
	
	private static final long[] hitDurations = new long[] { 3000, 100, 300 };
	
	/**
	 * 21 - 17 gives 4 entries, one per index 21..24 in playDeathAnim.
	 */
	private static final long[] deathDurations = new long[21 - 17];
	static
	{
		Arrays.fill(deathDurations, 100);
	}
	
	/**
	 * Set by playReloadAnim; while it is true, PlayerDragger ignores movement. Cleared by
	 * resetState and playHitAnim.
	 */
	boolean isBusy;
	/**
	 * Only tryActivate checks this. launchAt, playReloadAnim and playHitAnim clear it, and only
	 * resetState sets it.
	 */
	private boolean isReady = true;
	/**
	 * Set by loseLife and cleared by ExitCallback; while it is set, loseLife returns at once.
	 */
	boolean isBlinking = false;
	
	private static final b deathEndListener = new DeathFrameListener();
	
	private final b resetListener = new PlayerResetListener(this);
	/**
	 * Multiplier that PlayerDragger applies to each movement offset.
	 */
	float speedScale = 1f;
	
	/**
	 * Touch area of 111 by 18, moved next to the sprite before each touch test.
	 */
	private final org.anddev.andengine.d.c.b bounds;
	private final PlayerIndicator indicator;

	private int lives;
	private final AmmoIcon[] lifeIcons;
	final LevelScene gameScene;
	
	private final PlayerDragger mover;
	private final org.anddev.andengine.c.b.a.a dragHandler;
	
	public Player(Difficulty difficulty, LevelScene gameScene)
	{
		super(94 + RandomUtil.randomSmallInt(), 42, AssetsManager.alien);
		
		c(66, 55);
		
		bounds = new org.anddev.andengine.d.c.b(0, 0, 111, 18);
		// Passes half the size, 55.5 and 9, to bounds.c.
		bounds.c(bounds.getWidth() / 2, bounds.getHeight() / 2);
		
		gameScene.effectsLayer.b(this);
		
		// PlayerIndicator reads this sprite's center and getY, so it is built only after the super
		// constructor has run.
		indicator = new PlayerIndicator(this);
		indicator.setVisible(false);
		gameScene.backgroundLayer.b(indicator);
		
		this.gameScene = gameScene;
		lives = difficulty.lives;
		// The starting lives fix the icon count, and addLife never goes past it.
		lifeIcons = new AmmoIcon[lives];
		for(int i = 0; i < lives; i++)
		{
			// Icon i gets 423 - 50 * i, so the icons sit 50 apart.
			AmmoIcon icon = new AmmoIcon(i);
			lifeIcons[i] = icon;
			gameScene.hudLayer.b(icon);
		}
		
		// The player is passed twice: as the Player whose flags are read and as the entity the
		// dragger works on.
		mover = new PlayerDragger(this, this);
		a(mover);
		
		dragHandler = new org.anddev.andengine.c.b.a.a(bounds);
		a(dragHandler);
	}
	
	@Override
	public final void a(float pX, float pY)
	{
		super.a(pX, pY);
		// Keeps the indicator at the center minus 38: a center of 150 gives 112.
		indicator.alignWith(this);
	}
	
	public final void launchAt(BobbingSprite target, boolean takeLife)
	{
		if(takeLife) loseLife();
		final int startX = (int) getCenterX();
		final int startY = (int) getCenterY();
		// Picks a random side: -1 sends the path left and 1 sends it right.
		int leftRight = RandomUtil.nextBoolean() ? -1 : 1;
		// Thirteen points whose x offsets are 1.3 times 5 through 240 and whose rise peaks at
		// 85.5. Starting from (100, 200) and going right, the first point is (106.5, 185), the
		// peak is (308, 114.5) and the last is (412, 132.5).
		final org.anddev.andengine.d.b.p trajectory = new org.anddev.andengine.d.b.p()
			.f(startX + 5 * leftRight * 1.3f, startY - 15)
			.f(startX + 20 * leftRight * 1.3f, startY - 34.5f)
			.f(startX + 40 * leftRight * 1.3f, startY - 51)
			.f(startX + 60 * leftRight * 1.3f, startY - 60)
			.f(startX + 80 * leftRight * 1.3f, startY - 67.5f)
			.f(startX + 100 * leftRight * 1.3f, startY - 75)
			.f(startX + 120 * leftRight * 1.3f, startY - 79.5f)
			.f(startX + 140 * leftRight * 1.3f, startY - 82.5f)
			.f(startX + 160 * leftRight * 1.3f, startY - 85.5f)
			.f(startX + 180 * leftRight * 1.3f, startY - 82.5f)
			.f(startX + 200 * leftRight * 1.3f, startY - 79.5f)
			.f(startX + 220 * leftRight * 1.3f, startY - 75)
			.f(startX + 240 * leftRight * 1.3f, startY - 67.5f);
		// RemoveTargetCallback is first in the sequence, so the target goes to the sprite remover
		// before it moves.
		final org.anddev.andengine.d.b.l seq = new org.anddev.andengine.d.b.l(
			new RemoveTargetCallback(this, target),
			new org.anddev.andengine.d.b.s(),
			new org.anddev.andengine.d.b.m(trajectory),
			new org.anddev.andengine.d.b.q());
		target.a(seq);
		
		if(GameSettings.soundEnabled)
			if(target instanceof Balloon)
			{
				int type = ((Balloon) target).type;
				// ejectSounds is indexed by the balloon type, so each type needs a sound.
				AssetsManager.ejectSounds[type].play();
			}
			else if(target instanceof Shooter)
				AssetsManager.ejectFarmerSound.play();
		
		// resetListener, passed in the next call, calls resetState, which sets this back to true.
		isReady = false;
		a(shootDurations, 6, 10, 4, resetListener);
	}
	
	@Override
	public final boolean a(org.anddev.andengine.d.d.c event)
	{
		// bounds is moved to lm + 11, ln + 75 first, so the test follows the sprite.
		bounds.a(lm + 11, ln + 75);
		return bounds.a(event);
	}
	
	public final void setSpeedScale(float speed)
	{
		speedScale = speed;
		// Passes mover.dA() back through PlayerDragger.e, which multiplies it by the new
		// speedScale. While isBusy is set, the call does nothing.
		mover.e(mover.dA());
	}
	
	@Override
	public final void c(float y)
	{
		// Every c value is mirrored onto bounds.
		super.c(y);
		bounds.c(y);
	}
	
	public final void playDeathAnim() {
		a(deathDurations, 21, 24, 0, deathEndListener);
	}
	
	public final void playReloadAnim()
	{
		// Runs before isBusy is set, because PlayerDragger.a returns at once when busy. Passing
		// true skips the player.c call.
		mover.a(0, true);
		isBusy = true;
		isReady = false;
		a(reloadDurations, 11, 17, 0, resetListener);
	}
	
	public final boolean tryActivate()
	{
		// Refused while a shoot, reload or hit has cleared isReady.
		if(!isReady) return false;
		playReloadAnim();
		final PlayerIndicator ind = indicator;
		ind.setVisible(true);
		ind.a(ind.hideListener);
		return true;
	}
	
	public final float getCenterX() { return lm + lU / 2; }
	public final float getCenterY() { return ln + lV / 2; }
	
	public final void addLife()
	{
		// Capped at the starting lives. The icon shown is the one at index lives.
		if(lives >= lifeIcons.length) return;
		// With 2 of 3 lives, icon 2 is shown and lives becomes 3.
		AmmoIcon icon = lifeIcons[lives];
		icon.setVisible(true);
		icon.a(new org.anddev.andengine.d.b.t(0.5f, 0, 1, org.anddev.andengine.f.a.a.d.fn()));
		lives++;
	}
	
	public final void loseLife()
	{
		// Ignored until ExitCallback clears isBlinking. With no lives left it shows the result
		// instead of removing an icon.
		if(isBlinking) return;
		if(isEmpty()) gameScene.showResult(false);
		else
		{
			// The last visible icon: with 3 lives it is index 2.
			AmmoIcon icon = lifeIcons[lives - 1];
			icon.a(new org.anddev.andengine.d.b.t(0.5f, 1, 0, new com.dradero.gotcha.activities.scenes.SoundOptionHelper(icon), org.anddev.andengine.f.a.a.c.fm()));
			lives--;
		}
		// Also set when lives were already 0, so repeated calls don't reach showResult again until
		// ExitCallback runs.
		isBlinking = true;
		a(new org.anddev.andengine.d.b.i(
			new ExitCallback(this),
			new org.anddev.andengine.d.b.u(new org.anddev.andengine.d.b.h(), new org.anddev.andengine.d.b.g())));
	}

	public final boolean isFull() { return lives == lifeIcons.length; }

	public final boolean isEmpty() { return lives == 0; }

	public final float getSpeedScale() { return speedScale; }

	public final void resetState()
	{
		isBusy = false;
		isReady = true;
		playIdleLoop();
	}

	public final void playIdleLoop() { a(idleDurations, 0, 5); }

	public final void playHitAnim()
	{
		isBusy = false;
		isReady = false;
		// Unlike the shoot and reload runs, no resetListener is passed here, so this call never
		// restores isReady itself.
		a(hitDurations);
	}
	
	// Wraps the player around the horizontal screen edges.
	@Override
	protected final void d(float delta)
	{
		super.d(delta);
		// With lU 66, lm -70 gives -4 < 0 and moves the sprite to 479, while lm 481 moves it to 1
		// - 66 = -65. Both moves go through the overridden a, so the indicator follows.
		if(lm + lU < 0) a(479, ln);
		else if(lm > 480) a(1 - lU, ln);
	}

	public final void fireAt(BobbingSprite target)
	{
		// Always costs one life.
		launchAt(target, true);
	}

	public final float getAimX(BobbingSprite target)
	{
		// Player center minus half the target width: a center of 150 and a width of 40 give 130,
		// which centers the target on the player.
		return lm + lU / 2 - target.getWidth() / 2;
	}

	public final float getAimY(BobbingSprite target)
	{
		return ln + lV / 2 - target.getHeight() / 2;
	}

	public final void steer(int speed)
	{
		// Goes through PlayerDragger.e, so the speed is scaled and ignored while busy.
		mover.e(speed);
	}
}
