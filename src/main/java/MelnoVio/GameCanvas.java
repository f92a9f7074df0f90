/*
 * A full-screen MIDP canvas that runs one game screen and then switches to a result screen. The
 * constructor sizes and loads every image and hands the sprite sheets to the Concept and
 * Background helpers. SetInitialValue resets the shared static game state and starts the animation
 * timers. paint draws either the game layers or the result page, and always draws the ad banners
 * and back button over them. Key and pointer events are sent to the game or the result page by
 * CurrentScreen, and they are ignored while the screen size differs from the expected canvas size.
 */
package MelnoVio;

import ValleTor.gameResources.Background;
import ValleTor.gameResources.Concept;
import ValleTor.gameResources.Ship;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas {

    /**
     * Shared by the score text, whose second line is placed one font height below the first.
     */
    public static Font ScreenFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);

    String str_score = "";
    int screenH = MelnoVio.Constants.CANVAS_HEIGHT;
    int screenW = MelnoVio.Constants.CANVAS_WIDTH;
    /**
     * Values for CurrentScreen: paint and the input handlers draw or route to the game when it
     * holds GScreen and to the result page when it holds RScreen.
     */
    int GScreen = 1, RScreen = 2;
    int CurrentScreen = GScreen;
    /**
     * selectedMenu is the game item when it equals MaxMenuItem, the top ad when it is 0, and the
     * bottom ad when it is MaxMenuItem + 1.
     */
    int MaxMenuItem = 1;
    int selectedMenu = 1;
    int selectedMenuMinValue, selectedMenuMaxValue;
    /**
     * Index 0 switches the top ad banner and index 1 the bottom one. Together they set the range
     * that selectedMenu cycles through.
     */
    public static boolean[] isAdsOn = {true, true};
    boolean screen_size = true;

    public static boolean boolready = true;
    public static boolean boolGameOver = false;
    public static boolean beginGame = false;

    Image iFScreen, tempImg;
    public Image background;

    public static Image imgReady;
    public static Image imgGameOver;
    public static Image imgPause;
    public static Image imgShip;
    public static Image imgBackground_1, imgBackground_2, imgBackground_3, imgStars;

    public static Image imgBlast;
    public static Image imgEnemy;
    public static Image imgBird;
    public static Image imgCoin;
    public static int AdsHeightDisplacement = 0;
    /**
     * Doubles that are shown and stored as truncated ints. MAXscore is saved under the key
     * "MAXscore".
     */
    public static double score = 0, MAXscore = 0, starCount = 0;
    public static Image imgSun;

    Timer AnimationTimer;
    MenuCanvas MC;
    ApplicationMidlet AppMidlet;
    DrawResultPage drawResult;
    Concept con;
    Background gameBackground;
    /**
     * The shorter and longer screen sides, so sprite sizes follow portrait proportions whatever
     * the orientation.
     */
    int tempScreenW = 0, tempScreenH = 0;
    public static int gameLevel = 2;
    public static int lifeCount = 3;
    public static int gameTimerSpeed = 100;

    /**
     * Any size other than the configured canvas size sets screen_size false. paint then shows only
     * a notice, and input handlers do nothing until the size matches again.
     */
    protected void sizeChanged(int w, int h) {
        if (w == MelnoVio.Constants.CANVAS_WIDTH && h == MelnoVio.Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    public GameCanvas(ApplicationMidlet appMidlet) {
        setFullScreenMode(true);

        // Small screens pull both ad bands 15 pixels toward the edges. For a 320-high screen the
        // top band ends at y=35 and the bottom band starts at y=285.
        if (screenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }

        if (screenW < screenH) {
            tempScreenW = screenW;
            tempScreenH = screenH;

        } else {
            tempScreenW = screenH;
            tempScreenH = screenW;
        }
        AppMidlet = appMidlet;
        drawResult = new DrawResultPage(this, appMidlet);
        con = new Concept(this, appMidlet);
        gameBackground = new Background();
        // Images must be loaded before createSprite, which passes imgBackground_1 to the
        // background.
        LoadImage();
        createSprite();
        screen_size = true;
        // Sets the selectedMenu wrap range from which ads are on.
        selectedMenuMinMaxValue();
    }

    /**
     * Resets the session: level 1, game screen, ready overlay shown, the game not yet begun, and
     * score starting at 1.
     */
    void SetInitialValue() {
        beginGame = false;
        gameLevel = 1;
        CurrentScreen = GScreen;
        boolGameOver = false;
        boolready = true;
        // An empty stored value gives a best of 0. A value that fails to parse leaves MAXscore as
        // it was.
        str_score = rms_counter.Get("MAXscore");
        if (str_score.length() == 0) {
            MAXscore = 0;
        } else {
            try {
                MAXscore = Integer.parseInt(str_score);
            } catch (Exception e) {
            }
        }
        score = 1;
        starCount = 0;
        con.resetItems();
        // The background is repositioned before its own timer and the game timer start.
        gameBackground.setCoordinates();
        gameBackground.startTimer();
        startTimer();
    }

    void playMusic() {
    }

    void stopMusic() {
    }

    void playMusicFire() {
    }

    void stopMusicFire() {
    }

    public void playMusicEnemyBlast() {
    }

    public void stopMusicEnemyBlast() {
    }

    public void playMusicGameOver() {
    }

    public void stopMusicGameOver() {
    }

    /**
     * When the canvas leaves the display, sounds stop and beginGame is cleared, so play stays
     * halted until input starts it again.
     */
    protected void hideNotify() {
        super.hideNotify();
        stopMusic();
        stopMusicEnemyBlast();
        stopMusicFire();
        beginGame = false;
    }

    /**
     * Each image loads inside its own try, so one failed resource leaves only that field unset and
     * the others still load.
     */
    void LoadImage() {
        try {
            imgBackground_1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_1.png"), screenW, screenH);
            imgBackground_2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_2.png"), screenW, screenH);
            imgBackground_3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/background/bg_3.png"), screenW, screenH);
        } catch (Exception e) {
        }

        try {
            // The ready, game-over and pause banners are all scaled to 5/6 of the width and a
            // quarter of the height.
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (screenW * 5 / 6.0), (int) (screenH * 0.25));
        } catch (Exception e) {
        }
        try {
            imgGameOver = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (screenW * 5 / 6.0), (int) (screenH * 0.25));
        } catch (Exception e) {
        }
        try {
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (screenW * 5 / 6.0), (int) (screenH * 0.25));
        } catch (Exception e) {
        }

        try {
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), screenW, 50);
        } catch (Exception e) {
        }

        try {
            iFScreen = LoadingCanvas.scaleImage(Image.createImage("/res/background.png"), screenW, screenH);
        } catch (Exception e) {
        }

        try {
            imgBlast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/blast.png"), (int) (tempScreenW * 0.20833333333333337), (int) (tempScreenH * 0.15625));
        } catch (Exception e) {
        }

        // sprite sheets of the game objects
        loadShip();
        loadBird();
        loadEnemy();
        loadSun();
        loadCoin();
        loadStars();
    }

    /**
     * The sheet is 5 columns by 2 rows, each cell an eighth of the portrait width and height. For
     * 240x320 that gives 30x40 cells and a 150x80 sheet.
     */
    void loadBird() {

        int MaxCol_man1_ = 5, MaxRow_man1_ = 2;
        try {
            int Tempx = (int) (tempScreenW * 0.125);
            int Tempy = (int) (tempScreenH * 0.125);
            Tempx *= MaxCol_man1_;
            Tempy *= MaxRow_man1_;
            // Trimming the remainder keeps the sheet an exact multiple of the grid, so frames
            // split evenly.
            if (Tempx % MaxCol_man1_ != 0) {
                Tempx -= Tempx % MaxCol_man1_;
            }
            if (Tempy % MaxRow_man1_ != 0) {
                Tempy -= Tempy % MaxRow_man1_;
            }
            imgBird = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/bubble.png"), Tempx, Tempy);
        } catch (Exception e) {
        }

        System.out.println("" + imgBird.getWidth() + " " + imgBird.getHeight());

    }

    /**
     * The 2x4 sheet uses square cells of 1.5 times an eighth of the portrait width, trimmed to a
     * multiple of 4. For width 240 that is 45, trimmed to 44, giving an 88x176 sheet.
     */
    void loadShip() {
        int Tempx_ = 0, Tempy_ = 0;
        int MaxCol_man1_ = 2, MaxRow_man1_ = 4;
        try {
            Tempy_ = ((int) (tempScreenW * 0.125) * 3 / 2);
            if (Tempy_ % MaxRow_man1_ != 0) {
                Tempy_ -= Tempy_ % MaxRow_man1_;
            }
            Tempx_ = Tempy_ * MaxCol_man1_;
            Tempy_ *= MaxRow_man1_;
            imgShip = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/ship.png"), Tempx_, Tempy_);
        } catch (Exception e) {
        }
    }

    /**
     * A 3x2 grid of square cells. Both sides come from the portrait width, so the cells stay
     * square.
     */
    void loadEnemy() {
        int MaxCol_man1_ = 3, MaxRow_man1_ = 2;
        try {
            int Tempx = (int) (tempScreenW * 0.20833333333333337 / 2);
            int Tempy = (int) (tempScreenW * 0.20833333333333337 / 2);
            Tempx *= MaxCol_man1_;
            Tempy *= MaxRow_man1_;
            if (Tempx % MaxCol_man1_ != 0) {
                Tempx -= Tempx % MaxCol_man1_;
            }
            if (Tempy % MaxRow_man1_ != 0) {
                Tempy -= Tempy % MaxRow_man1_;
            }
            imgEnemy = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/fish_sprite.png"), Tempx, Tempy);
        } catch (Exception e) {
        }
    }

    /**
     * An 8x1 strip of square coin frames, each half the size of a star frame.
     */
    void loadCoin() {
        int MaxCol_man1_ = 8, MaxRow_man1_ = 1;
        try {
            int Tempx = (int) (tempScreenW * 0.08333333333333331 / 2);
            int Tempy = (int) (tempScreenW * 0.08333333333333331 / 2);
            Tempx *= MaxCol_man1_;
            Tempy *= MaxRow_man1_;
            if (Tempx % MaxCol_man1_ != 0) {
                Tempx -= Tempx % MaxCol_man1_;
            }
            if (Tempy % MaxRow_man1_ != 0) {
                Tempy -= Tempy % MaxRow_man1_;
            }
            imgCoin = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/coin.png"), Tempx, Tempy);
        } catch (Exception e) {
        }
    }

    /**
     * Square star frames in an 8x1 strip. The width is a multiple of 8 for any screen.
     */
    void loadStars() {
        int MaxCol_man1_ = 8, MaxRow_man1_ = 1;
        try {
            int Tempx = (int) (tempScreenW * 0.08333333333333331);
            int Tempy = (int) (tempScreenW * 0.08333333333333331);
            Tempx *= MaxCol_man1_;
            Tempy *= MaxRow_man1_;
            if (Tempx % MaxCol_man1_ != 0) {
                Tempx -= Tempx % MaxCol_man1_;
            }
            if (Tempy % MaxRow_man1_ != 0) {
                Tempy -= Tempy % MaxRow_man1_;
            }
            imgStars = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/star.png"), Tempx, Tempy);
        } catch (Exception e) {
        }
    }

    /**
     * A 3x2 sheet whose cells are twice the size of the enemy cells.
     */
    void loadSun() {
        int MaxCol_man1_ = 3, MaxRow_man1_ = 2;
        try {
            int Tempx = (int) (tempScreenW * 0.20833333333333337);
            int Tempy = (int) (tempScreenW * 0.20833333333333337);
            Tempx *= MaxCol_man1_;
            Tempy *= MaxRow_man1_;
            if (Tempx % MaxCol_man1_ != 0) {
                Tempx -= Tempx % MaxCol_man1_;
            }
            if (Tempy % MaxRow_man1_ != 0) {
                Tempy -= Tempy % MaxRow_man1_;
            }
            imgSun = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameObjects/sun_sprite.png"), Tempx, Tempy);
        } catch (Exception e) {
        }
    }

    /**
     * Requires LoadImage to have run first, because the background sprite is built from
     * imgBackground_1.
     */
    void createSprite() {
        con.createSprite();
        gameBackground.createSprite(imgBackground_1);
    }

    /**
     * With both ads on, and MaxMenuItem at 1, selectedMenu cycles through 0..2. Turning an ad off
     * removes its end of the range.
     */
    void selectedMenuMinMaxValue() {
        if (isAdsOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAdsOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Drawing order sets what ends on top: base fill, splash background, game or result page, ad
     * banners, and the back button last.
     */
    public void paint(Graphics g) {
        if (!screen_size) {
            beginGame = false;
            showOrientationChange(g);
            return;
        }
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, screenW, screenH);
        drawBackground(g);

        // The clip is reset to the full screen before the screen-specific drawing.
        g.setClip(0, 0, screenW, screenH);

        g.setColor(255, 255, 255);
        if (CurrentScreen == GScreen) {

            drawGamesection(g);
        }
        else if (CurrentScreen == RScreen) {
            drawResult.drawResultPage(g);
        }
        drawAdd(g);
        drawBack(g);
    }

    private void showOrientationChange(Graphics g) {
        int W = getWidth();
        int H = getHeight();
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, W, H);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", W / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", W / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", W / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", W / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Layers go back to front. Background layers 1 and 2 sit behind the game objects and layer 3
     * in front of them. The score and one status overlay come last.
     */
    void drawGamesection(Graphics g) {
        gameBackground.drawbg_1(g);
        gameBackground.drawbg_2(g);
        con.draw(g);
        gameBackground.drawbg_3(g);
        drawScore(g);
        if (boolready) {
            drawReady(g);
        } else if (!boolready && !beginGame && !boolGameOver) {
            drawPause(g);
        } else if (boolGameOver) {
            drawGameOver(g);
        }
        g.setColor(255, 255, 255);

    }

    public void drawScore(Graphics g) {
        int gap = ScreenFont.getHeight();
        g.setFont(ScreenFont);
        g.setColor(25, 25, 25);
        // The first text line is 50 pixels down, less the ad shift, so it sits just below the top
        // ad band.
        g.drawString("COINS :" + (int) score, gap, (50 - AdsHeightDisplacement), Graphics.LEFT | Graphics.TOP);
        g.drawString("STARS :" + (int) starCount, gap, (50 - AdsHeightDisplacement) + ScreenFont.getHeight(), Graphics.LEFT | Graphics.TOP);
    }

    public void drawReady(Graphics g) {
        g.drawImage(imgReady, screenW / 2, screenH / 2 - imgGameOver.getHeight() / 2, g.HCENTER | g.VCENTER);
    }

    public void drawPause(Graphics g) {
        g.drawImage(imgPause, screenW / 2, screenH / 2 - imgPause.getHeight() / 2, g.HCENTER | g.VCENTER);
    }

    public void drawGameOver(Graphics g) {
        // The blast is drawn where the ship is, using Ship's static position fields.
        g.drawImage(GameCanvas.imgBlast, Ship.posX, Ship.currentY, Graphics.LEFT | Graphics.TOP);
        g.drawImage(imgGameOver, screenW / 2, screenH / 2 - imgGameOver.getHeight() / 2, g.HCENTER | g.VCENTER);
    }

    private void drawBackground(Graphics g) {
        g.drawImage(iFScreen, screenW / 2, screenH / 2, g.HCENTER | g.VCENTER);
    }

    /**
     * Vibrates for one second, stops the run, and saves a new best only when the score beats the
     * stored one.
     */
    public void gameOver() {
        Display.getDisplay(AppMidlet).vibrate(1000);
        playMusicGameOver();
        boolGameOver = true;
        beginGame = false;
        if (score > MAXscore) {
            MAXscore = score;
            rms_counter.Set("MAXscore", "" + (int) MAXscore);
        }
    }

    /**
     * Stops every sound before switching to the result page.
     */
    void changeScreen() {
        stopMusic();
        stopMusicEnemyBlast();
        stopMusicFire();
        stopMusicGameOver();
        // the result page is drawn from the next paint onward
        CurrentScreen = RScreen;
    }

    void drawBack(Graphics g) {
        g.drawImage(LoadingCanvas.back, screenW - LoadingCanvas.back.getWidth(), screenH - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Paints synchronously. serviceRepaints blocks until the queued repaint has been drawn.
     */
    public void mypaint() {
        repaint();
        serviceRepaints();
    }

    /**
     * Both keypad digits and the letters t, f, h, b and g move or fire the ship in the same way.
     */
    public void keyPressedMenu(int keyCode) {
        // negative codes are the device's soft keys and arrows; digits and letters steer the ship
        switch (keyCode)
        {
            case -7:
                HandleRightSoft();
                break;
            case -6:
                HandleLeftSoft();
                break;
            case -5:
                HandleOKKey();
                break;
            case -2:
                HandleDown();
                break;
            case -1:
                HandleUp();
                break;
            case Canvas.KEY_NUM2:
                handleShipUp();
                break;
            case Canvas.KEY_NUM4:
                handleShipLeft();
                break;
            case Canvas.KEY_NUM5:
                handleShipFire();
                break;
            case Canvas.KEY_NUM6:
                handleShipRight();
                break;
            case Canvas.KEY_NUM8:
                handleShipDown();
                break;
            case 'b':
                handleShipDown();
                break;
            case 'f':
                handleShipLeft();
                break;
            case 'g':
                handleShipFire();
                break;
            case 'h':
                handleShipRight();
                break;
            case 't':
                handleShipUp();
                break;
            default:
                break;
        }
    }

    /**
     * Each handled key leads to an immediate synchronous repaint so the change shows at once.
     */
    protected void keyPressed(int keyCode) // native key 
    {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                keyPressedMenu(keyCode);
            } else {
                drawResult.keyPressed(keyCode);
            }
            mypaint();
        }
    }

    /**
     * Releasing any key releases the ship's control, but only while the game is running.
     */
    protected void keyReleased(int keyCode) {
        if (screen_size) {
            if (beginGame) {
                con.ship.keyReleased();
            }
        }
    }

    /**
     * The beginGame check runs before the wrap. Moving up from 0 goes to -1, leaves the game
     * stopped, and then wraps to the maximum.
     */
    private void HandleUp() {
        selectedMenu--;
        if (selectedMenu != MaxMenuItem) {
            beginGame = false;
            stopMusic();
        }
        if (selectedMenu == MaxMenuItem) {
            beginGame = true;
            playMusic();
        }
        if (selectedMenu < selectedMenuMinValue) {
            selectedMenu = selectedMenuMaxValue;
        }
    }

    /**
     * Mirrors HandleUp. Going past the maximum wraps to the minimum after beginGame has been
     * cleared.
     */
    private void HandleDown() {
        selectedMenu++;
        if (selectedMenu != MaxMenuItem) {
            beginGame = false;
            stopMusic();
        }
        if (selectedMenu == MaxMenuItem) {
            beginGame = true;
            playMusic();
        }
        if (selectedMenu > selectedMenuMaxValue) {
            selectedMenu = selectedMenuMinValue;
        }
    }

    /**
     * The ship moves only while the game item is selected.
     */
    private void handleShipLeft() {
        if (selectedMenu == MaxMenuItem) {
            con.ship.HandleLeft();
        }
    }

    private void handleShipRight() {
        if (selectedMenu == MaxMenuItem) {
            con.ship.HandleRight();
        }
    }

    private void handleShipDown() {
        if (selectedMenu == MaxMenuItem) {
            con.ship.HandleDown();
        }
    }

    private void handleShipUp() {
        if (selectedMenu == MaxMenuItem) {
            con.ship.HandleUp();
        }
    }

    /**
     * Firing only plays a sound while the game runs. No ship call is made.
     */
    private void handleShipFire() {
        if (beginGame) {
            playMusicFire();
        }
    }

    /**
     * Item 0 opens the top ad link and MaxMenuItem + 1 the bottom one. Any other value hands
     * control to the ship and starts the game.
     */
    private void HandleOKKey() {
        if (selectedMenu == 0) {
            beginGame = false;
            stopMusic();
            openTopURL();
        } else if (selectedMenu == MaxMenuItem + 1) {
            beginGame = false;
            stopMusic();
            openBottomURL();
        } else {
            con.ship.HandleOk();
            beginGame = true;
        }
    }

    void HandleLeftSoft() {
    }

    /**
     * Halts play and sounds, then hands control to the midlet's menu screen.
     */
    void HandleRightSoft() {
        beginGame = false;
        stopMusic();
        stopMusicEnemyBlast();
        stopMusicFire();
        AppMidlet.StartMenuScreen();
        stopMusic();
    }

    /**
     * A second call does nothing while a timer exists. The task first runs after 1 ms and then
     * every gameTimerSpeed ms, which is 100 by default.
     */
    void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationGame(this), 1, gameTimerSpeed);
        }
    }

    void endTimer() {
        AnimationTimer.cancel();
    }

    /**
     * Hit zones are checked in order: the back-button corner, the bottom ad band, the top ad band,
     * and then the play area. For a 320-high screen, y>=285 is the bottom ad and y<35 the top ad.
     * The corner wins where it overlaps the bottom band.
     */
    void calculateSelectionitem(int x, int y) {
        if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
            beginGame = false;
            HandleRightSoft();
        }
        else if (y >= screenH - 50 + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            selectedMenu = MaxMenuItem + 1;
            HandleOKKey();
        }
        else if (y < 50 - (AdsHeightDisplacement)) {
            System.out.println("top ADS");
            selectedMenu = 0;
            HandleOKKey();
        } else {
            playMusic();
            selectedMenu = MaxMenuItem;
            HandleOKKey();
            beginGame = true;
        }
        mypaint();
    }

    protected void pointerPressed(int x, int y) {
        if (screen_size) {
            if (CurrentScreen == GScreen) {
                calculateSelectionitem(x, y);
            } else {
                drawResult.pointerReleased(x, y);

            }
        }
    }

    /**
     * A touch in the back-button corner reaches HandleRightSoft on press and again on release.
     * Elsewhere, the release frees the ship while the game runs.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {
            if (x > screenW - LoadingCanvas.back.getWidth() && y > screenH - LoadingCanvas.back.getHeight()) {
                beginGame = false;
                HandleRightSoft();
            } else if (beginGame) {
                con.ship.keyReleased();
            }
        }
    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * The yellow highlight for a selected ad is drawn before the banners. Exceptions from missing
     * ad images are swallowed so the rest of the frame still paints.
     */
    private void drawAdd(Graphics g) {
        try {
            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, 50 - AdsHeightDisplacement, MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, screenH - 50 - 2 + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }
            if (isAdsOn[0]) {
                // the top ad sits above y=50-shift, and the bottom ad starts at screenH-50+shift
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }
            if (isAdsOn[1]) {
                // Anchored by its top edge at the start of the bottom band, while the top banner
                // is anchored by its bottom edge at the end of the top band.
                g.drawImage(MenuCanvas.addImg, 0, screenH - 50 + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the platform to open the bottom banner's link. Failures are ignored, and the game state
     * was already stopped by the caller.
     */
    void openBottomURL() {

        try {
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }

    }

    void openTopURL() {
        try {
            AppMidlet.platformRequest(MenuCanvas.addURL);

        } catch (Exception ee) {
        }
    }
}
