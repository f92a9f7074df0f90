/*
 * Draws three horizontally scrolling background layers for a parallax effect, each made of two
 * copies of its image laid side by side. createSprite builds the sprites and setCoordinates places
 * each pair at x 0 and at x equal to the image width; both must run before the drawbg_ methods or
 * accelerate. While GameCanvas.beginGame is set, accelerate shifts layers 1, 2 and 3 left by 1, 3
 * and 4 pixels per call. It snaps a pair back to its start once the first copy has moved a full
 * screen width to the left.
 */
package ValleTor.gameResources;

import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background 
{
	
	/**
	 * Each array holds the two copies of one layer; index 0 is the leading copy, and the wrap test
	 * checks it.
	 */
	Sprite []spriteRoad;
	Sprite []spriteRoad_2;
	Sprite []spriteRoad_3;
	/**
	 * The drawbg_ methods read indices 0 and 1 directly, so this value can't drop below 2.
	 */
	int MaxBackground=2;
	Timer AnimationTimer;
	public static int roadSpeed=20;
      int tunnel_Background_X[];
      int tunnel_Background_Y[];
      int tunnel_Background_X_2[];
      int tunnel_Background_Y_2[];
      int tunnel_Background_X_3[];
      int tunnel_Background_Y_3[];
	

	private int screenW=Constants.CANVAS_WIDTH;
	private int screenH=Constants.CANVAS_HEIGHT;

	public void createSprite(Image img) 
	{
		spriteRoad=new Sprite[MaxBackground];
		spriteRoad_2=new Sprite[MaxBackground];
		spriteRoad_3=new Sprite[MaxBackground];
		
		for (int i=0;i<MaxBackground;i++) {
			// The frame size equals the whole image, so each sprite has a single frame.
			spriteRoad[i] =new Sprite(GameCanvas.imgBackground_1,GameCanvas.imgBackground_1.getWidth(),GameCanvas.imgBackground_1.getHeight());
			spriteRoad_2[i] =new Sprite(GameCanvas.imgBackground_2,GameCanvas.imgBackground_2.getWidth(),GameCanvas.imgBackground_2.getHeight());
			spriteRoad_3[i] =new Sprite(GameCanvas.imgBackground_3,GameCanvas.imgBackground_3.getWidth(),GameCanvas.imgBackground_3.getHeight());
		}	
		
	}
	public void setCoordinates() 
	{
		// Reset to 2 so the coordinate arrays match the sprite arrays and the fixed indices used
		// when drawing.
		MaxBackground=2;
		// initialize the coordiante for first background
		tunnel_Background_X=new int[MaxBackground];
		tunnel_Background_Y=new int[MaxBackground];
		// initialize the coordiante for second background
		tunnel_Background_X_2=new int[MaxBackground];
		tunnel_Background_Y_2=new int[MaxBackground];
		// initialize the coordiante for third background
		tunnel_Background_X_3=new int[MaxBackground];
		tunnel_Background_Y_3=new int[MaxBackground];
		
		int temp_back=0;
		int temp_back_2=0;
		int temp_back_3=0;
		
		for (int i=0;i<MaxBackground;i++) // for first background
		{
			tunnel_Background_X[i] =temp_back;
			// Each copy starts where the previous one ends: at 0, then at the image width.
			temp_back+=GameCanvas.imgBackground_1.getWidth();
			tunnel_Background_Y[i] =0;
		}	
		
		for (int i=0;i<MaxBackground;i++) // for second background
		{
			tunnel_Background_X_2[i] =temp_back_2;
			temp_back_2+=GameCanvas.imgBackground_2.getWidth();
			tunnel_Background_Y_2[i] =0;
		}
		for (int i=0;i<MaxBackground;i++) // for third background
		{
			tunnel_Background_X_3[i] =temp_back_3;
			temp_back_3+=GameCanvas.imgBackground_3.getWidth();
			tunnel_Background_Y_3[i] =0;
		}
	}
	
	public void drawRoad(Graphics g) 
	{
		
	}
	
	public void drawbg_1(Graphics g) 
	{
		
		spriteRoad[0].setFrame(0);
		spriteRoad[0].setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
		spriteRoad[0].paint(g);
		
		spriteRoad[1].setFrame(0);
		spriteRoad[1].setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
		spriteRoad[1].paint(g);
	}
	
	public void drawbg_2(Graphics g) 
	{
		
		spriteRoad_2[0].setFrame(0);
		spriteRoad_2[0].setPosition(tunnel_Background_X_2[0], tunnel_Background_Y_2[0]);
		spriteRoad_2[0].paint(g);
		
		spriteRoad_2[1].setFrame(0);
		spriteRoad_2[1].setPosition(tunnel_Background_X_2[1], tunnel_Background_Y_2[1]);
		spriteRoad_2[1].paint(g);
	}
	public void drawbg_3(Graphics g) 
	{
		
		spriteRoad_3[0].setFrame(0);
		spriteRoad_3[0].setPosition(tunnel_Background_X_3[0], tunnel_Background_Y_3[0]);
		spriteRoad_3[0].paint(g);
		
		spriteRoad_3[1].setFrame(0);
		spriteRoad_3[1].setPosition(tunnel_Background_X_3[1], tunnel_Background_Y_3[1]);
		spriteRoad_3[1].paint(g);
	}
	
	
	public void startTimer() {			
		if(AnimationTimer==null){
			AnimationTimer= new Timer();
			// Schedules an AnimationBackground task for this object, first after 50 ms and then
			// every 50 ms; the null check keeps it to one timer per instance.
			AnimationTimer.schedule( new AnimationBackground(this),50,50);																			
		}
	}
	
	
	
	 void accelerate() 		   
	 {
		   //******background *******
		
		if (GameCanvas.beginGame) 	
		   {
			   //******scroll the backgroung for first set*******
			   for (int i=0;i<MaxBackground;i++) 
			   {
				   tunnel_Background_X[i] =tunnel_Background_X[i]-1;	
			   }
			   // The reset depends only on copy 0. For example, with a 240-px screen and image,
			   // copy 0 reaches -240 after 240 calls, and the pair returns to 0 and 240, where
			   // copy 1 already stood.
			   if (tunnel_Background_X[0]<=-screenW) 
			   {
				   int temp_back=0;
				   for (int i=0;i<MaxBackground;i++) 
				   {
					   tunnel_Background_X[i] =temp_back;
					   temp_back+=GameCanvas.imgBackground_1.getWidth();
					   tunnel_Background_Y[i] =0;
				   }
			   }
		   }
		
		
		if (GameCanvas.beginGame) 	
		   {
			   //******scroll the backgroung for second set*******
			   for (int i=0;i<MaxBackground;i++) 
			   {
				   // The middle layer moves 3 px per call; on a 240-px screen it resets every 80
				   // calls.
				   tunnel_Background_X_2[i] =tunnel_Background_X_2[i]-3;	
			   }
			   if (tunnel_Background_X_2[0]<=-screenW) 
			   {
				   int temp_back_2=0;
				   for (int i=0;i<MaxBackground;i++) 
				   {
					   tunnel_Background_X_2[i] =temp_back_2;
					   temp_back_2+=GameCanvas.imgBackground_2.getWidth();
					   tunnel_Background_Y_2[i] =0;
				   }
			   }
		   }
		
		if (GameCanvas.beginGame) 	
		   {
			   //******scroll the backgroung for last set*******
			   for (int i=0;i<MaxBackground;i++) 
			   {
				   // The front layer moves 4 px per call; on a 240-px screen it resets every 60
				   // calls.
				   tunnel_Background_X_3[i] =tunnel_Background_X_3[i]-4;	
			   }
			   if (tunnel_Background_X_3[0]<=-screenW) 
			   {
				   int temp_back_3=0;
				   for (int i=0;i<MaxBackground;i++) 
				   {
					   tunnel_Background_X_3[i] =temp_back_3;
					   temp_back_3+=GameCanvas.imgBackground_3.getWidth();
					   tunnel_Background_Y_3[i] =0;
				   }
			   }
		   }
	}
	 
	 
}
