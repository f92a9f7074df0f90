/*
 * Moves one enemy sprite leftward and, once it has left the screen, respawns it off the right edge
 * at a random height in the lower half. createSprite must run before resetItems, which makes the
 * sprite visible and places it. accelerate moves and animates the sprite only while
 * GameCanvas.beginGame holds, and startTimer schedules an AnimationGame task once.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameObjects {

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
	int x;
	int y;
	public static int maxLetters = 1;
	public int dx=3;
	public int dy =2;
	public int timeSpeed =50;
	Concept CO;
	public boolean flag =false;
	int type ;
	
	int count ;
	
	int[] frames = new int[]{0,1,2,3,4,5};
	public GameObjects(Concept CO){
		
		maxLetters=1;
	}
	
	
	void resetItems(){
		dx = 3;
		dy =2;
		count = 0;
		resetSprite();
	}
	
	void resetSprite(){
		int temp[] = new int[1];
		maxLetters = 1;
		spriteObj.setVisible(true);
		X = new int[maxLetters];
		Y = new int[maxLetters];
		
		ExactRandom_forX(temp);
		
		X[0] = temp[0];
		x = X[0];
		ExactRandom_forY(temp);
		Y[0] = temp[0];
		// The stored y sits half the image height below the drawn value, so a draw of 200 becomes
		// 220 with a 40 px tall image.
		y = Y[0]+GameCanvas.imgEnemy.getHeight()/2;
	}
	
	public void createSprite(int type , int frame){
	
		spriteObj = new Sprite(GameCanvas.imgEnemy,
				GameCanvas.imgEnemy.getWidth()/3,GameCanvas.imgEnemy.getHeight()/2);
		
	
		spriteObj.setFrameSequence(frames);
		this.type = type;
	}
	
	
	public void draw(Graphics g){
			spriteObj.setPosition(x, y);
			spriteObj.paint(g);
	}
	
	void accelerate(){
		if(GameCanvas.beginGame){
			// Type 2 also bounces: dy flips while y is above mid-screen or when the frame bottom
			// passes screenH.
			if(this.type == 2){
				if(y<screenH/2){
					dy =-dy;
				}
				if((y+GameCanvas.imgEnemy.getHeight()/2)>screenH){
					dy = -1*dy;
				}
				y+=dy;						
			}
			else if(this.type == 0){
			}
		
		
			x-=dx;			
			if((x+GameCanvas.imgEnemy.getWidth()/3 +3)<0){
				set(X,Y);
			}
		}
		if(GameCanvas.beginGame){
			count++;
			// Frames advance on every third tick.
			if(count >=3){
				count=0;
				spriteObj.nextFrame();			
			}
		}
		
	}
	
	
	/**
	 * d still holds the Y draw when X is drawn, so an X equal to that Y is rejected and drawn
	 * again.
	 */
	void set(int x[],int y[]){
		int d[] = new int[1];

		ExactRandom_forY(d);
		Y[0] = d[0];
		this.y = Y[0];
		

		ExactRandom_forX(d);
		X[0] = d[0];
		this.x = X[0];
	}
	
	
	public void startTimer(){
		if(AnimationTimer == null){
			AnimationTimer = new Timer();
			AnimationTimer.schedule(new AnimationGame(this), 500, timeSpeed);
		}
	}

	public void ExactRandom_forY(int array[])
	{
		int dest = screenH/2;
		// Splits the height into maxLetters bands; with screenH 320 and a 40 px image, one slot is
		// drawn from 160 to 260.
		int temp_ = (screenH-GameCanvas.imgEnemy.getHeight()/2)/maxLetters;
		int temp_goes = temp_-GameCanvas.imgEnemy.getHeight();
		int i=0;
		boolean UnfilledArray=true;
		boolean Found = false; 
		while(UnfilledArray)
		{
		int RandomNumber = randam(dest,temp_goes+1);

		for(int j=0;j<array.length;j++)
		{
		// A draw matching any entry already in the array, including untouched zeros, is retried.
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
		// With screenW 240 and 30 px frames, x falls in 240..419, off-screen to the right.
		int RandomNumber = randam(screenW,2*(screenW-GameCanvas.imgEnemy.getWidth()/3));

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
	
	/**
	 * Makes a new Random on each call; the result lies in st..end-1 when end exceeds st.
	 */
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
