package ValleTor.gameResources;

import javax.microedition.lcdui.game.Sprite;

/**
 * Test helper: reads the package-private state of the game objects that the tests watch.
 */
public class Peek {

	public static Sprite sprite(Object item) {
		if (item instanceof Asteroids) return ((Asteroids) item).spriteObj;
		if (item instanceof Stars) return ((Stars) item).spriteObj;
		if (item instanceof GameObjects) return ((GameObjects) item).spriteObj;
		if (item instanceof Bird) return ((Bird) item).spriteObj;
		return ((sun) item).spriteSun;
	}

	public static Bird bubble(Concept con) {
		return con.bird[0];
	}

	/** Where the fish is drawn; accelerate moves these, not X and Y. */
	public static int[] fishAt(GameObjects fish) {
		return new int[] {fish.x, fish.y};
	}

	public static void putFish(GameObjects fish, int x, int y) {
		fish.x = x;
		fish.y = y;
	}

	/** The left edge of the first tile of each of the three layers. */
	public static int[] layers(Background bg) {
		return new int[] {bg.tunnel_Background_X[0], bg.tunnel_Background_X_2[0], bg.tunnel_Background_X_3[0]};
	}
}
