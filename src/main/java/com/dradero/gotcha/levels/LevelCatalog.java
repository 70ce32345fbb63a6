/*
 * Builds the level groups offered to the player, picking one of two catalogs from
 * GameSettings.isTutorialEnabled. loadGroups must run before freeGroups or allGroups is read, as
 * both stay null until then, and each later call replaces both arrays.
 */
package com.dradero.gotcha.levels;

import com.dradero.gotcha.GameSettings;

public final class LevelCatalog {
	/**
	 * Six groups of one unnamed level each, from Childs Play to Just Unfair, each with a different
	 * theme; empty in tutorial mode.
	 */
	public static LevelGroup[] freeGroups;
	/**
	 * Named groups of four levels each; in tutorial mode only the Sunshine group.
	 */
	public static LevelGroup[] allGroups;
	
	/**
	 * Built once when the class loads, so every loadGroups call reuses these same four Level
	 * objects in either catalog.
	 */
	private static final LevelGroup sunshineGroup = new LevelGroup(
		"Sunshine", Theme.GRASS, new Level[] {
			new FirstStepsLevel("First Steps"),
			new MooMooBaahLevel("Moo, moo... Baah?"),
			new AliensLevel("Aliens!!!"),
			new HitAndRunLevel("Hit and Run")
		}
	);
	
	public static void loadGroups() {
		if (GameSettings.isTutorialEnabled()) {
			freeGroups = new LevelGroup[] {};
			
			allGroups = new LevelGroup[] {
				sunshineGroup
			};
		} else {
			freeGroups = new LevelGroup[] {
				new LevelGroup(
					"Childs Play", Theme.MEADOW, new Level[] {
						new ChildsPlayLevel()
					}
				),
				new LevelGroup(
					"Easy", Theme.GRASS, new Level[] {
						new EasyLevel()
					}
				),
				new LevelGroup(
					"Normal", Theme.SNOW, new Level[] {
						new NormalLevel()
					}
				),
				new LevelGroup(
					"Hard", Theme.AUTUMN, new Level[] {
						new HardLevel()
					}
				),
				new LevelGroup(
					"Very Hard", Theme.GHOST, new Level[] {
						new VeryHardLevel()
					}
				),
				new LevelGroup(
					"Just Unfair", Theme.NIGHT, new Level[] {
						new JustUnfairLevel()
					}
				)
			};
			
			// Each level's display name is passed to its constructor and kept in Level.name,
			// unlike the free levels above, which pass null.
			allGroups = new LevelGroup[] {
				sunshineGroup,
				new LevelGroup("Blue Sky", Theme.MEADOW, new Level[] {
					new HaveANiceDayLevel("Have a Nice Day"),
					new SheepVsPigsLevel("Sheep vs Pigs"),
					new DizzyDayLevel("Dizzy Day"),
					new HotSummerLevel("Hot Summer")
				}),
				new LevelGroup("Spookyville", Theme.NIGHT, new Level[] {
					new ABitSpookyLevel("A Bit Spooky"),
					new NocturnalLevel("Nocturnal"),
					new PigmageddonLevel("Pigmageddon!"),
					new TrickyLevel("Tricky...")
				}),
				new LevelGroup("Ghosty Town", Theme.GHOST, new Level[] {
					new NightHuntingLevel("Night Hunting"),
					new PowerOManiaLevel("Power'O'Mania"),
					new FullMoonLevel("Full Moon"),
					new SleepwalkingLevel("Sleepwalking")
				}),
				new LevelGroup("Snowflakes", Theme.SNOW, new Level[] {
					new FoothillsLevel("Foothills"),
					new AcrophobiaLevel("Acrophobia"),
					new UnstoppableLevel("Unstoppable!"),
					new KingOfTheHillLevel("King of The Hill")
				}),
				new LevelGroup("Windy Falls", Theme.AUTUMN, new Level[] {
					new GoldenLeavesLevel("Golden Leaves"),
					new RelaxedLevel("Relaxed"),
					new WayTooWindyLevel("Way Too Windy!"),
					new TornadoLevel("Tornado")
				})
			};
		}
	}
}
