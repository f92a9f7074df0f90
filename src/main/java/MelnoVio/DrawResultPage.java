package MelnoVio;

import javax.microedition.lcdui.Graphics;

/**
 * The page GameCanvas shows after a game over: the coins and stars of that game and the best
 * score. OK or a tap plays again; the right soft key or the back icon goes to the menu.
 */
public class DrawResultPage {

    GameCanvas GC;
    ApplicationMidlet AppMidlet;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;

    public DrawResultPage(GameCanvas gc, ApplicationMidlet appMidlet) {
        GC = gc;
        AppMidlet = appMidlet;
    }

    void drawResultPage(Graphics g) {
        int gap = GameCanvas.ScreenFont.getHeight();
        int y = screenH / 2 - 2 * gap;
        g.setFont(GameCanvas.ScreenFont);
        g.setColor(255, 255, 255);
        g.drawString("GAME OVER", screenW / 2, y, Graphics.HCENTER | Graphics.TOP);
        g.drawString("COINS :" + (int) GameCanvas.score, screenW / 2, y + gap, Graphics.HCENTER | Graphics.TOP);
        g.drawString("STARS :" + (int) GameCanvas.starCount, screenW / 2, y + 2 * gap, Graphics.HCENTER | Graphics.TOP);
        g.drawString("BEST :" + (int) GameCanvas.MAXscore, screenW / 2, y + 3 * gap, Graphics.HCENTER | Graphics.TOP);
    }

    void keyPressed(int keyCode) {
        if (keyCode == -5) {
            GC.SetInitialValue();
        } else if (keyCode == -7) {
            AppMidlet.StartMenuScreen();
        }
    }

    void pointerReleased(int x, int y) {
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            AppMidlet.StartMenuScreen();
        } else {
            GC.SetInitialValue();
        }
    }
}
