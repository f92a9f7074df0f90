/*
 * Holds the player ship's position and a press-and-release dive: HandleOk starts a descent,
 * keyReleased turns it into a rise, and accelerate applies one pixel per tick. posX, posY and
 * currentY are static, so every Ship shares them; posY is the resting line set by resetItems and
 * currentY is the drawn height. createSprite must run before draw or accelerate.
 */
package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Ship {

	private Concept con;
	
	
	public Sprite SpriteShip;
	private int screenW = Constants.CANVAS_WIDTH;
	private int screenH = Constants.CANVAS_HEIGHT;
	public static int posX=2;
	public static int posY=2;
	public static int gap=0;
	Timer AnimationTimer;
	boolean booldown ;
	boolean boolUp ;
	ApplicationMidlet AppMidlet;
	
	int frm=0;
	int count = 0;
	int path;
	int maxS;
	int maxS_2;
	public static int currentY;
	// the keypad moves the ship this many px a press
	static final int STEP=5;
	
	int[] animateFrame = new int[]{0,1,2,3,4,5,6,7};
	public Ship(Concept con , ApplicationMidlet appMidlet)
	{
		this.con = con;	
		this.AppMidlet = appMidlet;
	}
	
	public void resetItems(){
		maxS=0;
		maxS_2 = 0;

		posX=5;
		posY = screenH/2;
		currentY = posY;
		gap = 0;
		booldown = false;
		count = 0;
		boolUp = false;
		booldown = false;
	}
	
	void vibratePhone(){
		Display.getDisplay(AppMidlet).vibrate(20);
	}
	
	public void createSprite(){
		
		SpriteShip = new Sprite(GameCanvas.imgShip, GameCanvas.imgShip.getWidth()/2, GameCanvas.imgShip.getHeight()/4);
		SpriteShip.setFrameSequence(animateFrame);
	}
	
	
	public void draw(Graphics g){

		SpriteShip.setPosition(posX, currentY);
		SpriteShip.paint(g);
	}

	public void HandleLeft(){
		posX-=STEP;
	}
	public void HandleRight(){
		posX+=STEP;
	}
	
	public void HandleUp(){
		currentY-=STEP;
	}
	
	public void HandleDown(){
		currentY+=STEP;
	}
	
	public void HandleOk()
	{
		// A dive starts only when the ship is at or below the resting line.
		if(currentY >= posY){
			booldown = true;
			boolUp = false;
		}
	}
	
		
	public void keyReleased(){
		if(currentY >= posY){
			booldown = false;
			boolUp = true;
		}
		
	}
	
	public void startTimer(){
		if(AnimationTimer == null){
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationShip(this), 1,10);
		}
	}
	
	
	
	/**
	 * After a dive of d pixels, rising runs while maxS >= -d, which takes 2d+1 ticks, so d=10
	 * lifts currentY to posY-11. The else branch then sinks it one pixel per tick back to posY and
	 * clears the counters.
	 */
	void accelerate() {
		if(GameCanvas.beginGame){
			SpriteShip.nextFrame();
			if(booldown && currentY < (screenH-GameCanvas.imgShip.getHeight()/8-50+GameCanvas.AdsHeightDisplacement)){
				currentY++;
				maxS++;
				maxS_2 = maxS;
			}
			if(boolUp){
				if(maxS >= -maxS_2){
					currentY--;
					maxS--;
			}
			else {
				currentY ++;
				if(currentY >= posY){
					boolUp = false;
					maxS = 0;
					maxS_2 = 0;
				}
			}
			
		}	
	}
	}
}
