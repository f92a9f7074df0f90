/*
 * Moves animated coin sprites from right to left across the screen and respawns them past the
 * right edge at random heights. resetItems, through resetSprite, allocates the X and Y arrays,
 * sized by the shared static GameObjects.maxLetters. createSprite builds the 8-frame sprite, and
 * startTimer schedules AnimationGame_2, which calls accelerate and then animate; both do nothing
 * until GameCanvas.beginGame is set. draw paints the one shared sprite at each stored position.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Asteroids {
	Image imageOtherCars;
	Sprite spriteObj;
	int screenW=Constants.CANVAS_WIDTH;
	int screenH=Constants.CANVAS_HEIGHT;
	int MaxRow_man1=0;
	int MaxCol_man1=0;
	public int faceX=0;
	public int faceY=0;
	GameCanvas GC;
	Timer AnimationTimer;
	Timer objectAnimation;
	public int [] X;
	public int [] Y;
	public static int maxLetters=1;
	public static int timeSpeed=50;
	public int dx=3,dy=1;	
	Concept CO;
	public boolean flag=false;
	int type;
	
	public Asteroids() {
		GameObjects.maxLetters=1;
	}
	
	void resetItems()
	{
		resetSprite() ;
		dy=2;
		dx=5;
		// This must come after resetSprite, which creates the arrays; it replaces the random X so
		// the first coin starts exactly at the right edge.
		X[0]=screenW;
		
	} 
		
	void resetSprite() 
	{
		 GameObjects.maxLetters=1;
		  X=new int[GameObjects.maxLetters];
		  Y=new int[GameObjects.maxLetters];
		  ExactRandom_forX(X);
		  ExactRandom_forY(Y);
	}
	
	int frameSequence[] =			
		{		
		 0,1,2,3,4,5,6,7
		}; 
	
	public void createSprite(int type,int frame) 	{
		 // The strip is cut into 8 equal-width frames, which matches the 0..7 frame sequence.
		 spriteObj =new Sprite(GameCanvas.imgCoin,GameCanvas.imgCoin.getWidth()/8,GameCanvas.imgCoin.getHeight());
		 spriteObj.setFrameSequence(frameSequence);
		 this.type=type;
	}
	
	
	public void draw(Graphics g) 
	{
		for (int i = 0; i < GameObjects.maxLetters; i++) {
			spriteObj.setPosition(X[i], Y[i]);
			spriteObj.paint(g);
		}
	}
	
	
	void accelerate() {
		if (GameCanvas.beginGame) {
			for (int i = 0; i <GameObjects.maxLetters; i++) {
				X[i] = X[i] - dx;
				// Respawn once the item is more than a fifth of imgEnemy's width plus 3 px past
				// the left edge.
				if (X[i] + (GameCanvas.imgEnemy.getWidth()/5)+3 < 0) {
					set(X, Y, i);
				}
			}
		}
	}
	
	void animate() {
		if (GameCanvas.beginGame) {
			spriteObj.nextFrame();
		}
	}
	void set(int[] x, int[] y, int i) {
		// Shows again a coin that Concept.draw hid when the ship collected it.
		spriteObj.setVisible(true);
		int[] d=new int[1];
		ExactRandom_forY(d);
		Y[i] =d[0];
		// d still holds the new Y here, so the duplicate check redraws X if it equals that Y.
		ExactRandom_forX(d);
		X[i] =d[0];
	}
	
	
	public void startTimer() {			
		// The timer is created only while null, so repeated resets don't add timers; the first
		// tick comes after 1500 ms, then one every timeSpeed ms.
		if(AnimationTimer==null){
			AnimationTimer= new Timer();
			AnimationTimer.schedule( new AnimationGame_2(this),1500, timeSpeed);																			
		}
	}
	
	public void ExactRandom_forY(int[] array) {
		int i = 0;
		// Each slot draws from a band. For example, with screenH 320, no ad displacement, coin
		// height 20 and one item, dest is 50, temp_ is 250 and the value is 50..230; each accepted
		// value moves the band down by temp_ for the next slot.
		int dest=(50)-GameCanvas.AdsHeightDisplacement;
		int temp_=((screenH-50+GameCanvas.AdsHeightDisplacement-GameCanvas.imgCoin.getHeight())/GameObjects.maxLetters);
		int temp_goes=temp_- GameCanvas.imgCoin.getHeight();
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			int RandomNumber = randam(dest,temp_goes+1);
			// ********checking for duplicacy *******
			for (int j = 0; j < array.length; j++) {
				if (array[j] == RandomNumber) {
					Found = true;
					break;
				}
			}
			if (Found == true) {
				Found = false;
			} else {
				array[i] = RandomNumber;
				i++;
				dest=temp_goes;
				temp_goes=temp_goes+temp_;
			}
			if (i > array.length - 1)
				UnfilledArray = false;
		}
	}
	
	public void ExactRandom_forX(int[] array) {
		int i = 0;
		boolean UnfilledArray = true;
		boolean Found = false;
		while (UnfilledArray) {
			// For example, with screenW 240 and coin width 80 this is randam(240, 448), giving
			// 240..447, so items start off-screen to the right.
			int RandomNumber = randam(screenW,(2*(screenW-GameCanvas.imgCoin.getWidth()/5)));
			// ********checking for duplicacy *******
			for (int j = 0; j < array.length; j++) {
				if (array[j] == RandomNumber) {
					Found = true;
					break;
				}
			}
			
			if (Found == true) {
				Found = false;
			} else {
				array[i] = RandomNumber;
				i++;
			}
			
			if (i > array.length - 1)
				UnfilledArray = false;
		}
	}
	
	
	public static int randam(int st, int end) {
		Random random = new Random();
		int no = Math.abs(random.nextInt());
		// Returns a value from st to end-1; end must exceed st, or the modulo divides by zero.
		return st + no % (end - st);
	}
	
	
	
}
