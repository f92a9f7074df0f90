package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The start menu: Play and Exit, chosen with Up/Down and OK or by a tap.
 *
 * Ad stand-in: the ad service is not rebuilt. The banners that GameCanvas draws are the
 * placeholder image /res/add.png, and the URLs they open are two fixed plain addresses.
 */
public class MenuCanvas extends Canvas {

    public static Image addImg, addImg1;
    public static String addURL = "http://ads.example.com/top";
    public static String addURL1 = "http://ads.example.com/bottom";

    String[] menuItems = {"Play", "Exit"};
    int selectedItem = 0;
    ApplicationMidlet AppMidlet;
    Image background;

    public MenuCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);
        AppMidlet = appMidlet;
        try {
            addImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), Constants.CANVAS_WIDTH, 50);
            addImg1 = addImg;
        } catch (Exception e) {
        }
        try {
            background = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), Constants.CANVAS_WIDTH, Constants.CANVAS_HEIGHT);
        } catch (Exception e) {
        }
    }

    /**
     * Item i sits one row of twice the font height below the middle of the screen per index.
     */
    int itemY(int i) {
        return Constants.CANVAS_HEIGHT / 2 + i * 2 * GameCanvas.ScreenFont.getHeight();
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.drawImage(background, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setFont(GameCanvas.ScreenFont);
        for (int i = 0; i < menuItems.length; i++) {
            if (i == selectedItem) {
                g.setColor(246, 234, 46);
            } else {
                g.setColor(255, 255, 255);
            }
            g.drawString(menuItems[i], Constants.CANVAS_WIDTH / 2, itemY(i), Graphics.HCENTER | Graphics.TOP);
        }
    }

    void selectItem() {
        if (selectedItem == 0) {
            AppMidlet.StartGame();
        } else {
            AppMidlet.ExitGame();
        }
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case -1:
                selectedItem = (selectedItem + menuItems.length - 1) % menuItems.length;
                break;
            case -2:
                selectedItem = (selectedItem + 1) % menuItems.length;
                break;
            case -5:
                selectItem();
                break;
            default:
                break;
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        for (int i = 0; i < menuItems.length; i++) {
            if (y >= itemY(i) && y < itemY(i) + 2 * GameCanvas.ScreenFont.getHeight()) {
                selectedItem = i;
                selectItem();
            }
        }
        repaint();
    }
}
