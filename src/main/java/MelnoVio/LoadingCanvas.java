package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown while the MIDlet builds the game; it also loads the back icon that GameCanvas draws.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;

    public LoadingCanvas() {
        setFullScreenMode(true);
        try {
            back = Image.createImage("/res/back.png");
        } catch (Exception e) {
        }
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.setFont(GameCanvas.ScreenFont);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
    }

    /**
     * Nearest-pixel scaling to exactly w x h; the alpha of each pixel is kept, since the sprites'
     * pixel-level collisions read it.
     */
    public static Image scaleImage(Image src, int w, int h) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] dstRGB = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dstRGB[y * w + x] = srcRGB[(y * srcH / h) * srcW + x * srcW / w];
            }
        }
        return Image.createRGBImage(dstRGB, w, h, true);
    }
}
