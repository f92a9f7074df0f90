/*
 * Animates bird sprites that rise from the lower screen area while drifting left. Each respawns at
 * a random spot once it passes the left edge or climbs above mid-screen. resetItems restores the
 * speeds shared by all birds and allocates the X and Y arrays, and createSprite must run before
 * draw. startTimer schedules AnimationGame_3 and AnimateBird tasks; accelerate and animate act
 * only while GameCanvas.beginGame is set.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Bird {
	Image imageOtherCars;
	Sprite spriteObj;
	int screenW=Constants.CANVAS_WIDTH;
	int screenH=Constants.CANVAS_HEIGHT;
	int MaxRow_man1=0;
	int MaxCol_man1=0;
	public int faceX=0;
	public int faceY=0;
	GameCanvas GC;
	Timer AnimationTimer,objectAnimation;
	public int [] X;
	public int [] Y;
	public static int maxLetters=1;
	/**
	 * These are static, so every Bird shares the same speed; resetItems restores the starting
	 * values.
	 */
	public static int dx=3,dy=1;
	public static int timeSpeed=50;
	Concept CO;
	public boolean flag=false;
	int frameNo,type,maxNo;		
	 int FrameSequenceBird[] =			
		{		
				 0,1,2,3,4,5,6,7,8,9
		}; 
	 
	 static int count=0;
	 static boolean speedIncrement=false;
	 
	 
	public  Bird(Concept co) 
	{
		CO=co;
	}
	
	
	void resetItems()
	{
		dx=3;
		dy=1;
		speedIncrement=false;
		resetSprite() ;		
	} 
		
	void resetSprite() 
	{
		 GameObjects.maxLetters=1;
		  X=new int[GameObjects.maxLetters];
		  Y=new int[GameObjects.maxLetters];
		  ExactRandom_forX(X);
		  ExactRandom_forY(Y);
	}
	
	public void createSprite() 	
	{
		 // Each frame is a fifth of the width and half the height, giving 10 frames for the 0..9
		 // sequence.
		 spriteObj =new Sprite(GameCanvas.imgBird,GameCanvas.imgBird.getWidth()/5,GameCanvas.imgBird.getHeight()/2);
		 spriteObj.setFrameSequence(FrameSequenceBird);	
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
					// Each tick lifts the bird 3*dy px, which is 3 px at dy 1, and moves it 1 px
					// left.
					Y[i] =Y[i] - (3*dy);
					X[i] = X[i] - 1;
					// Respawns once the bird is past the left edge by imgEnemy's width plus 3, or
					// once it rises above the middle of the screen.
					if (X[i] + (GameCanvas.imgEnemy.getWidth())+3 < 0 || Y[i]<screenH/2) {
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
			int[] d=new int[1];
			ExactRandom_forY(d);
			Y[i] =d[0];
			// d still holds the new Y here, so X is drawn again if it matches that Y.
			ExactRandom_forX(d);
			X[i] =d[0];
	
	}
	
	public void ExactRandom_forY(int[] array) {
		int i = 0;
		// For example, with screenH 320, no ad displacement, imgEnemy height 40 and one bird, dest
		// is 270, temp_ is 540 and temp_goes is 500, so Y falls in 270..500, at or below the lower
		// screen.
		int dest=(screenH-50+GameCanvas.AdsHeightDisplacement);
		int temp_=((2*(screenH-50+GameCanvas.AdsHeightDisplacement))/GameObjects.maxLetters);
		int temp_goes=temp_- GameCanvas.imgEnemy.getHeight();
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
		while (UnfilledArray) 
		{
			// X can be anything from 1 to screenW-1.
			int RandomNumber = randam(1,screenW);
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
		return st + no % (end - st);
	}	
	
	public void startTimer() 
	{			
		// Both timers are created only while null, so repeated resets keep one of each; each first
		// runs after 100 ms.
		if(AnimationTimer==null)
		{
			AnimationTimer= new Timer();
			AnimationTimer.schedule( new AnimationGame_3(this),100,timeSpeed);
		}
		
		if(objectAnimation==null)
		{
			objectAnimation= new Timer();
			objectAnimation.schedule( new AnimateBird(this),100,50);
		}
	}
}
