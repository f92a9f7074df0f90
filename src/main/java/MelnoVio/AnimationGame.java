package MelnoVio;

import java.util.TimerTask;

/**
 * The game screen's loop: repaints each tick, lets the ready image go once play has begun, and
 * after a game over shows the result page once the game-over image has been seen for a while.
 */
class AnimationGame extends TimerTask {

    // ticks the game-over image and the blast stay before the result page
    static final int GAME_OVER_TICKS = 15;

    GameCanvas target;
    int gameOverTicks = 0;

    public AnimationGame(GameCanvas target) {
        this.target = target;
    }

    public void run() {
        if (GameCanvas.beginGame) {
            GameCanvas.boolready = false;
        }
        if (GameCanvas.boolGameOver && target.CurrentScreen == target.GScreen) {
            gameOverTicks++;
            if (gameOverTicks == GAME_OVER_TICKS) {
                target.changeScreen();
            }
        } else {
            gameOverTicks = 0;
        }
        target.repaint();
    }
}
