/*
 * Plays the same sound repeatedly, each time at a volume of scale times a random integer from
 * minValue up to but excluding maxValue. The shorter constructors fill in defaults of 5, 20 and
 * 0.1.
 */
package com.dradero.effects;

import com.dradero.util.RandomUtil;

/**
 * Class for playing the same audio multiple times but with a random volume.
 */
public final class RandomVolumePlayer {
    private final org.anddev.andengine.a.b.a player;
    private final int minValue;
    private final int maxValue;
    private final float scale;

    public RandomVolumePlayer(org.anddev.andengine.a.b.a player) {
        this(player, 5);
    }

    public RandomVolumePlayer(org.anddev.andengine.a.b.a player, int minValue) {
        this(player, minValue, 20, 0.1f);
    }

    public RandomVolumePlayer(org.anddev.andengine.a.b.a player, int minValue, int maxValue, float scale) {
        this.player = player;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.scale = scale;
    }

    public void play() {
        // With the defaults the integer is 5 to 19, so volume runs from 0.5 to 1.9. maxValue must
        // exceed minValue, or the random call throws.
        float volume = scale * RandomUtil.randomIntBetween(minValue, maxValue);
        player.l(volume);
        player.play();
    }
}
