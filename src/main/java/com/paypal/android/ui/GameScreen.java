/*
 * Drives a level's power-up effects and supplies UI helpers. The constructor stores the scene and
 * the objective whose spawn types feed runNextStep, builds slowTimer and flashTimer with listeners
 * that hold this screen, and attaches a new SlowEffect to the scene's HUD. runNextStep draws
 * random spawn types and acts on the board, player or scoring reached through scene, returning the
 * first type that changed something. The static helpers build gradient button backgrounds and turn
 * slices of ResourceLoader's data into drawables and sized icon views, so
 * ResourceLoader.initialize must have run before icons are loaded.
 */
package com.paypal.android.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dradero.gotcha.activities.scenes.LevelScene;
import com.dradero.gotcha.entity.Balloon;
import com.dradero.gotcha.entity.CollectibleTask;
import com.dradero.gotcha.entity.EntityManager;
import com.dradero.gotcha.entity.LaunchTask;
import com.dradero.gotcha.entity.Player;
import com.dradero.gotcha.entity.effect.SlowEffect;
import com.dradero.gotcha.levels.LevelGroup;
import com.dradero.gotcha.levels.Objective;
import com.dradero.gotcha.mode.ComboScoring;
import com.dradero.gotcha.mode.ScoreGoalObjective;
import com.dradero.gotcha.mode.ScoringMode;
import com.dradero.gotcha.mode.TimerScoring;
import com.dradero.util.RandomUtil;
import com.dradero.util.timers.StepScheduler;

import java.io.ByteArrayInputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GameScreen {
    /**
     * Only its spawnTypes array is read here; runNextStep handles values 0 to 5 and throws on
     * anything else.
     */
    public Objective effectTypes;
    public SlowEffect effectSprite;
    /**
     * Built with 15.0F and a PanelListener, whose callback a sets the player's speed scale back to
     * 1.0.
     */
    public org.anddev.andengine.d.b.b slowTimer;
    /**
     * Built with 4.0F and a TextViewFactory that also receives this screen.
     */
    public org.anddev.andengine.d.b.b flashTimer;
    /**
     * Every runNextStep case reaches the board, rules or player through this scene.
     */
    public LevelScene scene;

    /**
     * Leaves every field null, so scene and effectTypes must be set before runNextStep is called.
     */
    public GameScreen() {}

    /**
     * scene.hudLayer must already exist, because the new SlowEffect is attached to it here.
     */
    public GameScreen(LevelScene scene, Objective effectTypes) {
        this.scene = scene;

        // PanelListener keeps this screen so its callback can reach the player through scene.
        slowTimer = new org.anddev.andengine.d.b.b(15.0F, new PanelListener(this));
        flashTimer = new org.anddev.andengine.d.b.b(4.0F, new com.paypal.android.b.TextViewFactory(this));

        this.effectTypes = effectTypes;

        effectSprite = new SlowEffect();
        scene.hudLayer.b(effectSprite);
    }

    /**
     * Stacks four top-to-bottom orange gradients, each with 5 px corners and a 1 px stroke, in a
     * StateListDrawable keyed on enabled, pressed and focused.
     */
    public static StateListDrawable buildRedButton() {
        StateListDrawable states = new StateListDrawable();
        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFFE5B3,
                0xFFFFAA00});
        GradientDrawable over = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFCC664,
                0xFFE27133});
        GradientDrawable pressed = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFF3BD5B,
                0xFFC55416});
        // An alpha of 0x7F makes the disabled gradient and stroke about half transparent.
        GradientDrawable disabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x7FFCC664,
                0x7FE27133});

        normal.setCornerRadius(5);
        normal.setStroke(1, 0xFFC88039);
        over.setCornerRadius(5);
        over.setStroke(1, 0xFFE3A550);
        pressed.setCornerRadius(5);
        pressed.setStroke(1, 0xFFD1933E);
        disabled.setCornerRadius(5);
        disabled.setStroke(1, 0x7FE3A550);

        // The eight entries cover each combination of the three flags once, so exactly one
        // matches: enabled and idle gives normal, enabled and focused gives over, enabled and
        // pressed gives pressed whatever the focus, and every disabled combination gives disabled.
        states.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr
                .state_focused}, normal);
        states.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, android.R.attr
                .state_focused}, over);
        states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed, -android.R.attr
                .state_focused}, pressed);
        states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr
                .state_focused}, pressed);
        states.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_pressed, android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_pressed, -android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr
                .state_focused}, disabled);

        return states;
    }

    /**
     * Same structure and state table as buildRedButton, with grey gradients and darker grey
     * strokes.
     */
    public static StateListDrawable buildGreyButton() {
        StateListDrawable states = new StateListDrawable();
        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFFCFCFC,
                0xFFCCCCCC});
        GradientDrawable over = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFFCACACA,
                0xFF9A9A9A});
        GradientDrawable pressed = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xFF909295,
                0xFF616264});
        GradientDrawable disabled = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0x7FCACACA
                , 0x7F9A9A9A});

        normal.setCornerRadius(5);
        normal.setStroke(1, 0xFF666666);
        over.setCornerRadius(5);
        over.setStroke(1, 0xFF444444);
        pressed.setCornerRadius(5);
        pressed.setStroke(1, 0xFF333333);
        disabled.setCornerRadius(5);
        disabled.setStroke(1, 0x7F444444);

        states.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr
                .state_focused}, normal);
        states.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed, android.R.attr
                .state_focused}, over);
        states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed, -android.R.attr
                .state_focused}, pressed);
        states.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr
                .state_focused}, pressed);
        states.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_pressed, -android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_pressed, android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_pressed, -android.R.attr
                .state_focused}, disabled);
        states.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_pressed, android.R.attr
                .state_focused}, disabled);

        return states;
    }

    /**
     * Copies size bytes from offset in ResourceLoader's data and decodes them with
     * Drawable.createFromStream; any Throwable, such as an uninitialised loader or a range past
     * the data's end, is swallowed and null is returned.
     */
    public static Drawable loadDrawable(int offset, int size) {
        ByteArrayInputStream stream = null;
        try {
            byte[] iconBytes = ResourceLoader.sliceData(offset, size);
            stream = new ByteArrayInputStream(iconBytes);
            // The source name is just offset and size, e.g. offset 120 and size 64 give "120.64".
            return Drawable.createFromStream(stream, offset + "." + size);
        } catch (Throwable e) {
        } finally {
            // The finally block closes the stream on both the return and the failure path,
            // ignoring close errors.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e1) {
                }
            }
        }

        return null;
    }

    /**
     * resourceName must be a key in both b.a.b maps (bY and cC), or unboxing the missing value throws.
     */
    public static ImageView createIconView(Context context, String resourceName) {
        ImageView view = new ImageView(context);
        Drawable drawable = GameScreen.loadDrawable(((Integer) com.paypal.android.b.a.b.bY.get(resourceName)).intValue(),
                ((Integer) com.paypal.android.b.a.b.cC.get(resourceName)).intValue());
        // Both sides are scaled by the square of c.b().D(): an intrinsic width of 40 with D() at
        // 1.5 gives 40 × 2.25 = 90, and the int cast truncates any fraction.
        int imageWidth = (int) (drawable.getIntrinsicWidth() * Math.pow(com.paypal.android.MEP.c.b()
                .D(), 2.0d));
        int imageHeight = (int) (drawable.getIntrinsicHeight() * Math
                .pow(com.paypal.android.MEP.c.b().D(), 2.0d));

        // The view gets exactly these pixel dimensions, and FIT_XY stretches the drawable to fill
        // them without keeping its aspect ratio.
        view.setLayoutParams(new LinearLayout.LayoutParams(imageWidth, imageHeight));
        view.setImageDrawable(drawable);
        view.setScaleType(ImageView.ScaleType.FIT_XY);

        return view;
    }

    /**
     * Tries up to ten random spawn types from the objective and applies the first one that has an effect.
     * Returns the applied type, or -1 if none did.
     */
    public final int runNextStep() {
        // Each attempt draws a fresh random type, so one type can be drawn repeatedly; a case that
        // breaks had no effect and lets the loop try again, while a return ends the step.
        for (int i = 0; i < 10; i++) {
            int spawnType = RandomUtil.randomElement(effectTypes.spawnTypes);
            switch (spawnType) {
                case 0: {
                    // Release every balloon whose type the objective does not use (type 7 is skipped).
                    EntityManager board = LevelScene.getBoard(scene);

                    // Example: if the objectives use types 1 and 2 and the board holds sets for
                    // types 1, 3 and 7, only the type 3 balloons are queued.
                    int[] types = LevelScene.getGameRules(scene).objectives.allTypes();
                    for (Map.Entry<Integer, Set<Balloon>> entry : board.entitySets.entrySet()) {
                        int type = entry.getKey();
                        if (type != 7 && !LevelGroup.contains(types, type)) {
                            // board.queue serves as a scratch list here: filled, scheduled, then
                            // cleared below.
                            board.queue.addAll(entry.getValue());
                        }
                    }

                    StepScheduler scheduler = new StepScheduler(80, 200);
                    for (Balloon balloon : (List<Balloon>) (List) board.queue) {
                        scheduler.schedule(new CollectibleTask(board, balloon));
                    }
                    // The size must be read before clear(), or added would always be false.
                    boolean added = board.queue.size() > 0;
                    board.queue.clear();

                    // An empty queue means every balloon belongs to an objective type, so another
                    // draw is tried.
                    if (added) {
                        return 0;
                    }
                    break;
                }

                case 1: {
                    // Launch up to three balloons of the types the objective still needs.
                    com.dradero.gotcha.mode.Objective objectives = LevelScene.getGameRules(scene).objectives;
                    EntityManager board = LevelScene.getBoard(scene);
                    int[] choices = objectives.previewNeeded();
                    Player player = scene.player;

                    StepScheduler scheduler = new StepScheduler(50, 300);
                    int launched = 0;
                    for (int neededType : choices) {
                        // Every needed type must have an entry in entitySets; a missing key gives
                        // null and the iterator() call throws. Only the first balloon of each set
                        // is taken.
                        Iterator<Balloon> iter = board.entitySets.get(neededType).iterator();
                        if (iter.hasNext()) {
                            Balloon balloon = iter.next();
                            // The balloon's current centre becomes the launch start position
                            // passed to LaunchTask.
                            float startX = balloon.getCenterX();
                            float startY = balloon.getCenterY();
                            scheduler.schedule(new LaunchTask(board,
                                                              player,
                                                              balloon,
                                                              startX,
                                                              startY));
                            board.removeCollectible(balloon);
                            launched++;
                        }

                        // Checked after each needed type, so at most three launch: needed types 4,
                        // 5, 6 and 8 with a balloon in each set launch three and never reach 8.
                        if (launched == 3) {
                            break;
                        }
                    }

                    if (launched > 0) {
                        return 1;
                    }
                    break;
                }

                case 2:
                    // A full player gains nothing, so this draw counts as no effect.
                    if (!scene.player.isFull()) {
                        scene.player.addLife();
                        return 2;
                    }
                    break;

                case 3:
                    // Always counts as applied, whatever the board held.
                    LevelScene.getBoard(scene).retreatHazards(15.0F);
                    return 3;

                case 4: {
                    // Award bonus points according to the active objectives and scoring modes.
                    com.dradero.gotcha.mode.Objective objectives = LevelScene.getGameRules(scene).objectives;
                    ScoringMode scoring = LevelScene.getGameRules(scene).scoring;

                    // The checks run in order: a ScoreGoalObjective takes 10 points on the
                    // objective even if scoring is ComboScoring; otherwise ComboScoring gets 10,
                    // TimerScoring gets 20, and any other scoring mode throws
                    // UnsupportedOperationException instead of returning.
                    if (objectives instanceof ScoreGoalObjective) {
                        ((ScoreGoalObjective) objectives).addPoints(10);
                    } else if (scoring instanceof ComboScoring) {
                        scoring.addPoints(10);
                    } else {
                        if (!(scoring instanceof TimerScoring)) {
                            throw new UnsupportedOperationException(String.format("Dude, you forgot to implement me " +
                                                                                          "for objectives mode: %s, scoring mode: %s!",
                                                                                  objectives.toString(),
                                                                                  scoring.toString()));
                        }
                        scoring.addPoints(20);
                    }
                    return 4;
                }

                case 5:
                    // The normalCount check only gates the effect; once it is above zero, every
                    // balloon in every type set starts pulsing.
                    if (LevelScene.getBoard(scene).normalCount > 0) {
                        Iterator<Set<Balloon>> iterator = LevelScene.getBoard(scene).entitySets.values().iterator();
                        while (iterator.hasNext()) {
                            for (Balloon balloon : iterator.next()) {
                                balloon.startPulse();
                            }
                        }
                        return 5;
                    }
                    break;

                // An unhandled type throws at once rather than being skipped for another draw.
                default:
                    throw new UnsupportedOperationException("It seems you have forgot to add support for type " +
                                                                    "" + spawnType + "!");
            }
        }
        // Reached only when all ten draws landed on cases with no effect.
        return -1;
    }
}
