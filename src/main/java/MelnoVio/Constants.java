package MelnoVio;

/**
 * The fixed canvas size that the game is laid out for; GameCanvas shows the orientation message
 * on any other size.
 */
public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
