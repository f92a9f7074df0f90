/*
 * Scrolls a star sprite leftward across the upper part of the screen and respawns it off the right
 * edge at a random x and height. The slot count comes from the static GameObjects.maxLetters,
 * which Stars itself sets to 1, so the arrays and loops here follow that shared value.
 * createSprite must run before draw and animate; accelerate moves the star and animate changes its
 * frame, both only while GameCanvas.beginGame holds.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Stars {

	Image imageOtherCars;
	Sprite spriteObj;

	int screenW = Constants.CANVAS_WIDTH;
	int screenH = Constants.CANVAS_HEIGHT;

	int MaxRow_man1 = 0;
	int MaxCol_man1 = 0;
	
	public int faceX =0;
	public int faceY =0;
	
	GameCanvas GC;
	Timer AnimationTimer;
	Timer objectAnimation;
	public int X[];
	public int Y[];
	
	public static int maxLetters = 1;
	public static int timeSpeed =50;
	public int dx=3;
	public int dy =1;
	Concept CO;
	public boolean flag =false;
	
	int[] frames = new int[]{0,1,2,3,4,5,6,7};
	
	public Stars(){
		
		// Writes the static shared with GameObjects, not a field of Stars.
		GameObjects.maxLetters=1;
	}
	
	
	void resetItems(){
		resetSprite();
		dy =2;
		dx =5;
		// Overrides the random x so the first star starts exactly at the right border.
		X[0] = screenW;
	}
	void resetSprite(){
		GameObjects.maxLetters = 1;
		X = new int[GameObjects.maxLetters];
		Y = new int[GameObjects.maxLetters];		
		
		ExactRandom_forX(X);			
		ExactRandom_forY(Y);
		
	}
	
	public void createSprite(){
	
		spriteObj = new Sprite(GameCanvas.imgStars,
				GameCanvas.imgStars.getWidth()/8,GameCanvas.imgStars.getHeight());
		
	
		spriteObj.setFrameSequence(frames);
	}
	
	
	public void draw(Graphics g){
		for(int i=0;i<GameObjects.maxLetters;i++){			
			spriteObj.setPosition(X[i], Y[i]);
			spriteObj.paint(g);
		}
	}
	
	void accelerate(){
		if(GameCanvas.beginGame)
		for(int i=0;i<GameObjects.maxLetters;i++){
			X[i]-=dx;
			// Respawns only after the frame is a full screen width beyond the left border, which
			// delays each return.
			if((X[i]+GameCanvas.imgStars.getWidth()/8 +3)<-screenW){
				set(X,Y,i);
			}
		}
	}
	
	
	
	void animate(){
		if(GameCanvas.beginGame)
		spriteObj.nextFrame();
	}
	
	void set(int x[],int y[],int i){
		spriteObj.setVisible(true);
		int d[] = new int[1];

		ExactRandom_forY(d);		
		Y[i]= d[0];
		
		ExactRandom_forX(d);		
		X[i]= d[0];		
	}
	
	public void startTimer(){
		if(AnimationTimer == null){
			AnimationTimer = new Timer();
			// The first run waits 1500 ms; the period is the static timeSpeed of 50 ms.
			AnimationTimer.schedule(new AnimationGame_3k(this), 1500, timeSpeed);
		}
	}

	public void ExactRandom_forY(int array[])
	{
		// The band starts 50 px from the top, shifted by the ad height; with screenH 320, a 20 px
		// image and no shift, it draws from 50 to 120.
		int dest = 50-GameCanvas.AdsHeightDisplacement;
		int temp_ = (screenH/2-GameCanvas.imgStars.getHeight())/GameObjects.maxLetters;
		int temp_goes = temp_-GameCanvas.imgStars.getHeight();
		int i=0;
		boolean UnfilledArray=true;
		boolean Found = false; 
		while(UnfilledArray)
		{
		int RandomNumber = randam(dest,temp_goes+1);

		for(int j=0;j<array.length;j++)
		{
		if(array[j]==RandomNumber)
		{
		Found=true;
		break;
		}
		}
		if(Found)
		Found=false;
		else
		{
		array[i]=RandomNumber;
		i++;
		dest = temp_goes;
		temp_goes += temp_;
		}

		if(i>array.length-1)
		UnfilledArray = false;
		}
	}
	
	public void ExactRandom_forX(int array[])
	{

		int i=0;
		boolean UnfilledArray=true;
		boolean Found = false; 
		while(UnfilledArray)
		{
		// The range starts at screenW, so new stars appear off-screen to the right.
		int RandomNumber = randam(screenW,2*(screenW-GameCanvas.imgStars.getWidth()/5));

		for(int j=0;j<array.length;j++)
		{
		if(array[j]==RandomNumber)
		{
		Found=true;
		break;
		}
		}
		if(Found)
		Found=false;
		else
		{
		array[i]=RandomNumber;
		i++;
		}

		if(i>array.length-1)
		UnfilledArray = false;
		}
	}
	
	public static int randam(int st ,int end)
	{
		//  Create a Random object called random
		Random random = new Random(); 
		//  Store the random number in integer called no
		int no=Math.abs(random.nextInt());  
		//  Make the range of the random number from 0 to (end - st), then shift it by adding st
		return st + no % (end - st);
	} 


}
