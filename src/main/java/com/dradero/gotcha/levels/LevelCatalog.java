package com.dradero.gotcha.levels;

import com.dradero.gotcha.GameSettings;

/**
 * Both arrays stay null until loadGroups() runs.
 */
public final class LevelCatalog {
	public static LevelGroup[] freeGroups;
	public static LevelGroup[] allGroups;
	
	/**
	 * A single shared instance, placed first in allGroups in both branches.
	 */
	private static final LevelGroup sunshineGroup = new LevelGroup(
		"Sunshine", Theme.GRASS, new Level[] {
			new FirstStepsLevel("First Steps"),
			new Stage07("Moo, moo... Baah?"),
			new Stage01("Aliens!!!"),
			new HitAndRunLevel("Hit and Run")
		}
	);
	
	public static void loadGroups() {
		// With the tutorial on there are no free groups, and allGroups holds only Sunshine.
		if (GameSettings.isTutorialEnabled()) {
			freeGroups = new LevelGroup[] {};
			
			allGroups = new LevelGroup[] {
				sunshineGroup
			};
		} else {
			// Each call builds new free groups and levels; only sunshineGroup is reused.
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
			
			allGroups = new LevelGroup[] {
				sunshineGroup,
				new LevelGroup("Blue Sky", Theme.MEADOW, new Level[] {
					new HaveANiceDayLevel("Have a Nice Day"),
					new SheepVsPigsLevel("Sheep vs Pigs"),
					new DizzyDayLevel("Dizzy Day"),
					new Stage02("Hot Summer")
				}),
				new LevelGroup("Spookyville", Theme.NIGHT, new Level[] {
					new Stage03("A Bit Spooky"),
					new Stage05("Nocturnal"),
					new Stage04("Pigmageddon!"),
					new Stage06("Tricky...")
				}),
				new LevelGroup("Ghosty Town", Theme.GHOST, new Level[] {
					new Stage08("Night Hunting"),
					new Stage09("Power'O'Mania"),
					new Stage10("Full Moon"),
					new Stage11("Sleepwalking")
				}),
				new LevelGroup("Snowflakes", Theme.SNOW, new Level[] {
					new Stage12("Foothills"),
					new Stage13("Acrophobia"),
					new Stage14("Unstoppable!"),
					new Stage15("King of The Hill")
				}),
				new LevelGroup("Windy Falls", Theme.AUTUMN, new Level[] {
					new Stage16("Golden Leaves"),
					new Stage17("Relaxed"),
					new Stage18("Way Too Windy!"),
					new Stage19("Tornado")
				})
			};
		}
	}
}
