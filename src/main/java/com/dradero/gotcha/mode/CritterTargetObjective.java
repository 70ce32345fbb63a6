/*
 * Tracks, per critter type, how many plain balloons of that type were caught toward the MapRule's
 * target count, and hands caught critters back out in batches. consume raises a type's count up to
 * its target, adds one to pending and refreshes that type's label and done marker, then asks the
 * host to show a win once every count equals its target. takeCritters drains up to five pending
 * critters by lowering counts type by type, while previewNeeded lists up to three missing critters
 * without changing anything. The counts, labels and markers maps all use the MapRule's keys.
 */
package com.dradero.gotcha.mode;

import com.dradero.gotcha.GameSettings;
import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.activities.scenes.SoundOptionHelper;
import com.dradero.gotcha.assets.AssetsManager;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.BobbingSprite;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.MapRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.anddev.andengine.d.b.t;
import org.anddev.andengine.opengl.b.a;

/**
 * Objective mode where player needs to hit X of each critter type.
 */
public final class CritterTargetObjective implements Objective {
    private final LevelScene host;
    private final Map targets;
    private final HashMap counts = new HashMap();
    /**
     * Number of counted catches not yet handed out; consume and takeCritters keep it equal to the
     * sum of counts.
     */
    private int pending = 0;
    private final HashMap labels = new HashMap();
    private final HashMap markers = new HashMap();

    CritterTargetObjective(LevelScene host, MapRule rule) {
        this.host = host;
        this.targets = rule.entries;
        for (Iterator it = targets.keySet().iterator(); it.hasNext();) {
            counts.put(((Integer) it.next()).intValue(), 0);
        }
        layout(AssetsManager.smallFont);
    }

    /**
     * Lays out one column per type from x = 8, with the icon at y 8 and its label at y 27, centred
     * against each other in a 42-pixel slot. For example, a 50-wide label puts the icon at x + 4
     * and the label at x. Each column then advances by the wider of icon and label plus 11.
     */
    private void layout(a font) {
        org.anddev.andengine.d.b_2 hudLayer = this.host.hudLayer;
        int x = 8;
        for (Iterator it = targets.keySet().iterator(); it.hasNext();) {
            int type = ((Integer) it.next()).intValue();
            int target = ((Integer) targets.get(type)).intValue();
            // The label is sized for the text "target/target", which is its longest form because
            // counts never pass their target.
            org.anddev.andengine.d.g.a label = new org.anddev.andengine.d.g.a(0, 0, font, countText(type),
                org.anddev.andengine.f.c.CENTER, formatCount(target, target).length());
            org.anddev.andengine.d.f.d icon = new org.anddev.andengine.d.f.d(0, 0,
                AssetsManager.critterIcons.get(type));
            labels.put(type, label);
            int width = (int) label.getWidth();
            if (width > 42) {
                icon.a((width - 42) / 2 + x, 8);
                label.a(x, 27);
            } else {
                icon.a(x, 8);
                label.a((42 - width) / 2 + x, 27);
            }

            org.anddev.andengine.opengl.c.b.b doneTexture = AssetsManager.objectiveDone.eI();
            org.anddev.andengine.d.f.d marker = new org.anddev.andengine.d.f.d(
                icon.getX() + icon.getWidth() / 2 - doneTexture.getWidth() / 2,
                icon.getY() + icon.getHeight() / 2 - doneTexture.getHeight() / 2,
                doneTexture
            );
            marker.y(icon.dH() + 1);
            marker.setVisible(false);
            markers.put(type, marker);

            hudLayer.b(label);
            hudLayer.b(icon);
            hudLayer.b(marker);
            x += Math.max(icon.getWidth(), label.getWidth()) + 11;
        }
    }

    private static String formatCount(int count, int target) {
        return String.format("%d/%d", count, target);
    }

    /**
     * The marker is shown only when the count lands exactly on the target, and the sound plays
     * only when sound is on. A visible marker gets a different modifier once the count moves off
     * the target.
     */
    private void refreshTarget(int type) {
        int count = ((Integer) counts.get(type)).intValue();
        int target = ((Integer) targets.get(type)).intValue();
        ((org.anddev.andengine.d.g.a) labels.get(type)).setText(countText(type));
        org.anddev.andengine.d.f.d marker =
            (org.anddev.andengine.d.f.d) markers.get(type);
        if (count == target) {
            marker.a(new t(0.2f, 0.0f, 1.0f));
            marker.setVisible(true);
            if (GameSettings.soundEnabled) AssetsManager.objectiveDoneSound.play();
        } else {
            if (marker.isVisible())
                marker.a(new t(new SoundOptionHelper(marker)));
        }
    }

    private String countText(int type) {
        return formatCount(
            ((Integer) counts.get(type)).intValue(),
            ((Integer) targets.get(type)).intValue()
        );
    }

    @Override
    public final void update(float delta) {
    }

    @Override
    public final boolean hasPending() {
        return pending > 0;
    }

    @Override
    public final int[] takeCritters() {
        // Hands out min(pending, 5) types, emptying counts in the map's iteration order; e.g.
        // counts {1:2, 3:4} with pending 6 give [1, 1, 3, 3, 3] and leave {1:0, 3:1}.
        int count;
        if (5 > pending) count = pending;
        else count = 5;
        pending -= count;
        int[] result = new int[count];
        int remaining = count;
        for (Iterator it = counts.keySet().iterator(); it.hasNext();) {
            int type = ((Integer) it.next()).intValue();
            int left = ((Integer) counts.get(type)).intValue();
            if (left >= remaining) {
                // we have enough
                Arrays.fill(result, count - remaining, count, type);
                counts.put(type, left - remaining);
                refreshTarget(type);
                return result;
            } else {
                Arrays.fill(result, count - remaining, count - remaining + left, type);
                counts.put(type, 0);
                refreshTarget(type);
                remaining -= left;
            }
        }
        // Reached when the counts add up to less than the batch, or when there are no types at
        // all.
        throw new IllegalStateException("Well, we shouldn't be here...");
    }

    @Override
    public final int[] previewNeeded() {
        // Repeats each type once per catch it still needs and stops at three; e.g. targets {2:3,
        // 4:1} with counts {2:1, 4:0} give [2, 2, 4].
        ArrayList result = new ArrayList(3);
        for (Iterator it = targets.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            int type = ((Integer) entry.getKey()).intValue();
            int target = ((Integer) entry.getValue()).intValue();
            int count = ((Integer) counts.get(type)).intValue();
            if (count < target) {
                for (int i = 0, left = target - count; i < left; ++i) {
                    result.add(type);
                    if (result.size() == 3)
                        return LevelGroup.toIntArray(result);
                }
            }
        }
        return LevelGroup.toIntArray(result);
    }

    @Override
    public final int[] allTypes() {
        return LevelGroup.toIntArray(targets.keySet());
    }

    @Override
    public final void onGain(com.dradero.gotcha.levels.Objective reward) {
    }

    @Override
    public final boolean consume(final BobbingSprite entity) {
        if (entity instanceof Balloon) {
            Balloon balloon = (Balloon) entity;
            // Rare balloons, like non-balloons, return false and are not counted.
            if (!balloon.isRare()) {
                if (targets.containsKey(balloon.type)) {
                    int target =
                        ((Integer) targets.get(balloon.type))
                        .intValue();
                    int count =
                        ((Integer) counts.get(balloon.type))
                        .intValue() + 1;
                    // A balloon whose type is not a target, or is already at its target, falls
                    // through to return true. GameModes then restarts scoring for it instead of
                    // passing it on.
                    if (count <= target) {
                        counts.put(balloon.type, count);
                        pending += 1;
                        refreshTarget(balloon.type);

                        boolean complete = true;
                        for (Iterator it = targets.keySet().iterator();
                            it.hasNext();) {

                            int type = ((Integer) it.next()).intValue();
                            if (!targets.get(type).equals(counts.get(type))) {
                                complete = false;
                                break;
                            }
                        }

                        if (complete) this.host.showResult(true);

                        // A counted balloon returns false, so the scoring mode still receives it.
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
