/*
 * Switches the display between the loading canvas, the menu and the game. startApp shows the
 * loading canvas while both screens are built, then the menu; StartGame resets the game before
 * showing it.
 */
package MelnoVio;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet {

    Display display;
    MenuCanvas menu;
    GameCanvas game;

    /**
     * The host calls startApp again when it resumes the MIDlet; the screens are built only once.
     */
    protected void startApp() {
        if (game != null) {
            return;
        }
        display = Display.getDisplay(this);
        // This is built before the menu and game because its constructor loads the back icon that
        // the game screen draws.
        display.setCurrent(new LoadingCanvas());
        menu = new MenuCanvas(this);
        game = new GameCanvas(this);
        StartMenuScreen();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        display.setCurrent(menu);
    }

    void StartGame() {
        game.SetInitialValue();
        display.setCurrent(game);
    }

    void ExitGame() {
        destroyApp(true);
        notifyDestroyed();
    }
}
