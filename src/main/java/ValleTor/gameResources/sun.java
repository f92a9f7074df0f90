/*
 * Animates a sun sprite fixed near the top-right corner; reset sets its position, and startTimer
 * schedules an AnimateSun task every 200 ms, once.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class sun {

	
	Sprite spriteSun;
	Timer AnimationTimer;
	int posX;
	int posY;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	
	int[] frames = new int[]{0,1,2,3,4,5};
	public void reset(){
		// The image holds three frames across, so half its width places the sprite one and a half
		// frame widths in from the right edge.
		posX = screenW - GameCanvas.imgSun.getWidth()/2;
		posY = 50-GameCanvas.AdsHeightDisplacement;
	}
	
	public void createSprite() {		
		spriteSun = new Sprite(GameCanvas.imgSun, GameCanvas.imgSun.getWidth()/3,
				GameCanvas.imgSun.getHeight()/2);	
		spriteSun.setFrameSequence(frames);
	}
	
	public void animate(){
		spriteSun.nextFrame();
	}
	
	public void draw(Graphics g) {
		spriteSun.setPosition(posX, posY);
		spriteSun.paint(g);
	}

	public void startTimer(){
		if(AnimationTimer == null){
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimateSun(this), 100, 200);
		}
	}
}
