package com.dradero.util;

import java.util.Random;

public final class RandomUtil {
    private static Random random = new Random();

    /**
     * 0 and 100 are decided without drawing.
     */
    public static boolean rollPercent(int chance) {
        return chance == 0 ? false :
               chance == 100 ? true :
               random.nextInt(100) < chance;
    }

    public static boolean nextBoolean() { return random.nextBoolean(); }

    /**
     * The result lies in [min, max). max must exceed min, since nextInt rejects a bound of zero or
     * less.
     */
    public static int randomIntBetween(int min, int max) {
        return random.nextInt(max - min) + min;
    }

    /**
     * Returns 0 to 159 inclusive.
     */
    public static int randomSmallInt() { return random.nextInt(160); }

    public static int randomElement(int[] arr) {
        return arr[random.nextInt(arr.length)];
    }

    /**
     * Gets a random weighted value from a given array.
     * Where value may appear in array X times where X is specified
     * by the second entry in the nested array.
     * Example: [[1,2]] return 1.
     */
    public static int randomWeighted(int[][] arraySpec) {
        int chanceCount = 0;
        for (int[] choice : arraySpec) { chanceCount += choice[1]; }
        // Weights must sum to more than zero. Example [[1,2],[5,1]]: draws 0 or 1 give 1, and draw
        // 2 gives 5.
        int selected = random.nextInt(chanceCount);

        int accum = 0;
        for (int[] choice : arraySpec) {
            int val = choice[0];
            int chance = choice[1];
            if (selected < accum + chance) { return val; }
            accum += chance;
        }
        throw new IllegalStateException("We shouldn't be here.");
    }

    /**
     * Gets a random value from the supplied range [firstVal, secondVal) and
     * requires an array with two ints.
     *
     * @param range An array of two ints.
     * @return A random value from the range.
     */
    public static int randomInRange(int[] range) {
        return randomIntBetween(range[0], range[1]);
    }
}
