/*
 * Boots the MIDlet once for the whole class, then drives its canvases by calling their key and
 * pointer handlers directly and checks the static state that GameCanvas and the game objects
 * share. The timers change that state on their own threads, so checks poll through waitFor instead
 * of reading once. All tests share the one MIDlet, its statics and its record store: each game
 * test starts with newGame, and quietScene moves everything off the ship before a test stages a
 * collision. pixel tells which image is shown by its placeholder colour.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import ValleTor.gameResources.Asteroids;
import ValleTor.gameResources.Bird;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.GameObjects;
import ValleTor.gameResources.Peek;
import ValleTor.gameResources.Ship;
import ValleTor.gameResources.Stars;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Runs the real MIDlet in MicroEmulator without a window; its timers run for real.
 */
public class GameTest {

    // the placeholder art's colours
    static final int READY = 0x4060e0, PAUSE = 0xe0e0e0, GAME_OVER = 0x902020, BLAST = 0xff4000;

    static ApplicationMidlet midlet;
    static GameCanvas game;
    static Concept con;
    /**
     * Captured once at startup, so the first test can check the screen shown before any test
     * switched screens.
     */
    static Displayable firstScreen;
    /**
     * A Vector, whose methods are synchronized, because the listener may add messages from the
     * emulator's threads while a test reads them.
     */
    static final List<String> messages = new Vector<String>();

    @BeforeClass
    public static void startMidlet() throws Exception {
        // Set before the emulator starts so that no window is opened.
        System.setProperty("java.awt.headless", "true");
        // Records the text of each emulator message; opens matches the requested URLs against the
        // latest one.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                messages.add(text);
            }
        });
        // The memory record store keeps best scores from surviving between runs, and the system
        // class loader lets the test load the same classes as the MIDlet, so the cast below works
        // and the statics it reads are the game's own.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                "--device", "org/microemu/device/large/device.xml", "MelnoVio.ApplicationMidlet"});
        midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
        // startApp shows the loading canvas before the menu, so the wait is for the screen after
        // it.
        waitFor("the first screen", () -> current() != null && !(current() instanceof LoadingCanvas));
        firstScreen = current();
        game = midlet.game;
        con = game.con;
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /**
     * Polls every 5 ms for up to 5 s; a condition already true returns at once, and a timeout
     * fails with the name given.
     */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(5);
        }
    }

    /**
     * A fresh game started from the menu, as Play does; the ad selection of an earlier test is put
     * back on the game.
     */
    static void newGame() throws Exception {
        // setCurrent takes effect later, so each switch is waited for before the next step.
        midlet.StartMenuScreen();
        waitFor("the menu", () -> current() == midlet.menu);
        midlet.StartGame();
        waitFor("the game screen", () -> current() == game);
        game.selectedMenu = 1;
    }

    /**
     * Each call runs a full paint on the test thread, collision checks included, alongside the
     * timer's repaints; the alpha byte is masked off.
     */
    static int pixel(int x, int y) {
        Image img = Image.createImage(240, 320);
        game.paint(img.getGraphics());
        int[] rgb = new int[1];
        img.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    /**
     * Stops play with every sprite on its first frame and the coins, stars and fish far away, so
     * that the next paint's collision checks see only what a test puts on the ship. MicroEmulator's
     * pixel-level Sprite.collidesWith reads later frames from the wrong place and throws.
     */
    static void quietScene() {
        // With play stopped the objects stay where they are put, yet paint still checks
        // collisions, which the coin and fish tests rely on.
        GameCanvas.beginGame = false;
        con.ship.createSprite();
        for (int i = 0; i < con.coins.length; i++) {
            con.coins[i].createSprite(0, i);
            // 1000 is far right of the 240-pixel canvas.
            con.coins[i].X[0] = 1000;
        }
        for (Stars star : con.objStars) {
            star.createSprite();
            star.X[0] = 1000;
        }
        for (int i = 0; i < con.enemies.length; i++) {
            con.enemies[i].createSprite(2 - i, i);
            // putFish sets the drawn position, since the fish is drawn from x and y, not X and Y.
            Peek.putFish(con.enemies[i], 1000, 200);
        }
    }

    static void opens(String url) throws Exception {
        // Clearing afterwards means the next call only sees messages from later requests.
        waitFor(url, () -> messages.size() > 0 && messages.get(messages.size() - 1).endsWith(url));
        messages.clear();
    }

    /**
     * Pressing OK begins play and releasing it ends the dive; the wait is for AnimationGame to
     * clear boolready once beginGame is set.
     */
    void startPlay() throws Exception {
        game.keyPressed(-5);
        game.keyReleased(-5);
        waitFor("play to begin", () -> !GameCanvas.boolready);
    }

    @Test
    public void startsOnMenuAndPlayShowsReadyGame() throws Exception {
        assertTrue(firstScreen instanceof MenuCanvas);
        midlet.StartMenuScreen();
        waitFor("the menu", () -> current() == midlet.menu);
        midlet.menu.keyPressed(-5);
        waitFor("the game screen", () -> current() == game);
        assertTrue(GameCanvas.boolready);
        // A fresh game starts with a score of 1, not 0.
        assertEquals(1, (int) GameCanvas.score);
        assertEquals(0, (int) GameCanvas.starCount);
        assertEquals(READY, pixel(120, 120));
        // The top banner, the bottom banner and the back icon in the bottom-right corner.
        assertEquals(0x30a030, pixel(120, 10));
        assertEquals(0x30a030, pixel(20, 310));
        assertEquals(0xc03030, pixel(235, 315));
    }

    @Test
    public void okOrTapBeginsPlayAndReadyGoes() throws Exception {
        newGame();
        game.keyPressed(-5);
        assertTrue(GameCanvas.beginGame);
        waitFor("the ready image to go", () -> !GameCanvas.boolready);
        assertNotEquals(READY, pixel(120, 120));

        newGame();
        game.pointerPressed(120, 160);
        assertTrue(GameCanvas.beginGame);
        waitFor("the ready image to go", () -> !GameCanvas.boolready);
    }

    @Test
    public void playScrollsAndAnimatesEveryObject() throws Exception {
        newGame();
        GameObjects fish = con.enemies[1];
        Asteroids coin = con.coins[0];
        Stars star = con.objStars[0];
        Bird bubble = Peek.bubble(con);
        int[] layers = Peek.layers(game.gameBackground);
        // The fish is tracked by its drawn x, as accelerate moves that and not X.
        int fishX = Peek.fishAt(fish)[0], coinX = coin.X[0], starX = star.X[0], bubbleY = bubble.Y[0];
        Sprite[] sprites = {Peek.sprite(coin), Peek.sprite(star), Peek.sprite(fish), Peek.sprite(bubble), Peek.sprite(con.objSun)};
        int[] frames = new int[sprites.length];
        for (int i = 0; i < sprites.length; i++) {
            frames[i] = sprites[i].getFrame();
        }
        startPlay();
        waitFor("the fish to swim left", () -> Peek.fishAt(fish)[0] < fishX);
        waitFor("the coin to move left", () -> coin.X[0] < coinX);
        waitFor("the star to move left", () -> star.X[0] < starX);
        waitFor("the bubble to rise", () -> bubble.Y[0] < bubbleY);
        for (int i = 0; i < sprites.length; i++) {
            // Copied to a local so the lambda can capture it.
            int sprite = i;
            waitFor("sprite " + i + " to animate", () -> sprites[sprite].getFrame() != frames[sprite]);
        }
        GameCanvas.beginGame = false;
        // Lets a tick already under way finish before the layers are read.
        Thread.sleep(100);
        int[] moved = Peek.layers(game.gameBackground);
        // Each layer moves by a whole number of its own steps, 1, 3 and 4 pixels; the first moves
        // less than the third.
        int[] steps = {1, 3, 4};
        for (int i = 0; i < 3; i++) {
            int by = layers[i] - moved[i];
            assertTrue("layer " + (i + 1) + " scrolls by its step", by > 0 && by % steps[i] == 0);
        }
        assertTrue("the layers keep their own speeds", layers[0] - moved[0] < layers[2] - moved[2]);
    }

    @Test
    public void holdingOkDivesAndReleasingRisesAndSettles() throws Exception {
        newGame();
        // Read before OK is pressed, while the ship is at rest.
        int restY = Ship.currentY;
        game.keyPressed(-5);
        waitFor("the dive", () -> Ship.currentY > restY + 10);
        game.keyReleased(-5);
        waitFor("the rise above rest", () -> Ship.currentY < restY);
        waitFor("the ship to settle", () -> Ship.currentY == restY);
        Thread.sleep(100);
        assertEquals(restY, Ship.currentY);
    }

    @Test
    public void keypadStepsTheShip() throws Exception {
        newGame();
        int x = Ship.posX, y = Ship.currentY;
        // Each keypad press moves the ship 5 pixels: 6 right, 4 left, 2 up, 8 down; two 4s from x
        // + 5 reach x - 5.
        game.keyPressed(Canvas.KEY_NUM6);
        assertEquals(x + 5, Ship.posX);
        game.keyPressed(Canvas.KEY_NUM4);
        game.keyPressed(Canvas.KEY_NUM4);
        assertEquals(x - 5, Ship.posX);
        game.keyPressed(Canvas.KEY_NUM2);
        assertEquals(y - 5, Ship.currentY);
        game.keyPressed(Canvas.KEY_NUM8);
        game.keyPressed(Canvas.KEY_NUM8);
        assertEquals(y + 5, Ship.currentY);
    }

    @Test
    public void touchingCoinOrStarScoresAndHidesIt() throws Exception {
        newGame();
        startPlay();
        quietScene();
        Asteroids coin = con.coins[0];
        coin.X[0] = Ship.posX;
        coin.Y[0] = Ship.currentY;
        // The score goes from 1 to 2; the pause then lets later paints run, to show the hidden
        // coin is not counted again.
        waitFor("the coin to be taken", () -> GameCanvas.score == 2);
        Thread.sleep(250);
        assertEquals("a coin counts once", 2, (int) GameCanvas.score);
        assertFalse(Peek.sprite(coin).isVisible());

        Stars star = con.objStars[0];
        star.X[0] = Ship.posX;
        star.Y[0] = Ship.currentY;
        waitFor("the star to be taken", () -> GameCanvas.starCount == 1);
        assertFalse(Peek.sprite(star).isVisible());

        // Far left with play running again, so the coin is brought back round and shown.
        coin.X[0] = -1000;
        GameCanvas.beginGame = true;
        waitFor("the coin to come round again", () -> Peek.sprite(coin).isVisible());
    }

    @Test
    public void adOrHidingPausesAndOkOrTapResumes() throws Exception {
        newGame();
        startPlay();
        // Up selects the top ad and pauses; Down returns to the game and resumes, and a second
        // Down selects the bottom ad and pauses again.
        game.keyPressed(-1);
        assertFalse(GameCanvas.beginGame);
        assertEquals(PAUSE, pixel(120, 120));
        game.keyPressed(-2);
        assertTrue(GameCanvas.beginGame);
        game.keyPressed(-2);
        assertFalse("the bottom ad pauses too", GameCanvas.beginGame);
        game.pointerPressed(120, 160);
        assertTrue(GameCanvas.beginGame);

        // Showing the menu hides the game canvas, which pauses play; back on the game, the pause
        // image stays until OK.
        midlet.StartMenuScreen();
        waitFor("the game to be hidden", () -> !GameCanvas.beginGame);
        midlet.display.setCurrent(game);
        waitFor("the game screen", () -> current() == game);
        assertEquals(PAUSE, pixel(120, 120));
        game.keyPressed(-5);
        assertTrue(GameCanvas.beginGame);
    }

    @Test
    public void fishEndsPlayKeepsBestAndShowsResult() throws Exception {
        newGame();
        startPlay();
        quietScene();
        // 12 becomes the best score, both stored and in MAXscore.
        GameCanvas.score = 12;
        Peek.putFish(con.enemies[0], Ship.posX, Ship.currentY);
        waitFor("the game over", () -> GameCanvas.boolGameOver);
        assertEquals(GAME_OVER, pixel(120, 120));
        // The blast is drawn at the ship, 2 pixels in from its corner.
        assertEquals(BLAST, pixel(Ship.posX + 2, Ship.currentY + 2));
        assertEquals("12", rms_counter.Get("MAXscore"));
        // Right after the game over the game screen stays; AnimationGame switches to the result
        // page after its game-over ticks.
        assertEquals(game.GScreen, game.CurrentScreen);
        waitFor("the result page", () -> game.CurrentScreen == game.RScreen);
        assertEquals("the result page hides the game", 0x203050, pixel(120, 100));

        // OK on the result page starts a new game: the best is kept and the score goes back to 1.
        game.keyPressed(-5);
        assertEquals(game.GScreen, game.CurrentScreen);
        assertEquals(12, (int) GameCanvas.MAXscore);
        assertEquals(1, (int) GameCanvas.score);
        assertTrue(GameCanvas.boolready);
        assertFalse(GameCanvas.boolGameOver);
    }

    @Test
    public void softKeyOrBackIconGoesToMenu() throws Exception {
        // The right soft key, or a tap on the back icon in the bottom-right corner, is tried on
        // the game screen and, through changeScreen, on the result page.
        int[][] ways = {{-7}, {230, 310}};
        for (int screen = 0; screen < 2; screen++) {
            for (int[] way : ways) {
                newGame();
                if (screen == 1) {
                    game.changeScreen();
                }
                if (way.length == 1) {
                    game.keyPressed(way[0]);
                } else {
                    game.pointerPressed(way[0], way[1]);
                    game.pointerReleased(way[0], way[1]);
                }
                waitFor("the menu", () -> current() == midlet.menu);
            }
        }
        newGame();
        game.changeScreen();
        game.pointerPressed(120, 160);
        assertEquals("a tap on the result page plays again", game.GScreen, game.CurrentScreen);
        assertTrue(GameCanvas.boolready);
    }

    @Test
    public void eachAdOpensItsOwnUrl() throws Exception {
        assertNotEquals(MenuCanvas.addURL, MenuCanvas.addURL1);
        newGame();
        // Up then OK opens the top ad; two Downs move from the top ad past the game to the bottom
        // ad. Taps on the top and bottom banners open their URLs directly.
        game.keyPressed(-1);
        game.keyPressed(-5);
        opens(MenuCanvas.addURL);
        game.keyPressed(-2);
        game.keyPressed(-2);
        game.keyPressed(-5);
        opens(MenuCanvas.addURL1);
        game.pointerPressed(120, 10);
        opens(MenuCanvas.addURL);
        game.pointerPressed(120, 300);
        opens(MenuCanvas.addURL1);
    }

    @Test
    public void otherCanvasSizeShowsMessageAndIgnoresInput() throws Exception {
        newGame();
        // The swapped 240 by 320 size shows the orientation message in place of the game, and key
        // and tap are ignored until the expected size returns.
        game.sizeChanged(320, 240);
        assertNotEquals(READY, pixel(120, 120));
        game.keyPressed(-5);
        game.pointerPressed(120, 160);
        assertFalse(GameCanvas.beginGame);
        game.sizeChanged(240, 320);
        assertEquals(READY, pixel(120, 120));
        game.keyPressed(-5);
        assertTrue(GameCanvas.beginGame);
    }

    @Test
    public void rmsCounterGivesEmptyOrStoredValue() {
        // A name never stored gives the empty string; a second Set overwrites the first record.
        assertEquals("", rms_counter.Get("neverStored"));
        rms_counter.Set("kept", "7");
        rms_counter.Set("kept", "8");
        assertEquals("8", rms_counter.Get("kept"));
    }
}
