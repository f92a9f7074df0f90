package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept 
{
	private Sprite spriteShip;
	private int MaxLevels=3;int maxcoins,maxStars;
	public GameObjects[] alpha;
	public Asteroids[] alpha_2;
	public Stars[] objStars;
	Bird[] bird;
	public Ship ship;
	public Sprite spriteEnemy_1,spriteEnemy_1Blast;
	private GameCanvas GC;
	private int screenW=Constants.CANVAS_WIDTH;
	private int screenH=Constants.CANVAS_HEIGHT;
	public sun objSun;
	ApplicationMidlet AppMidlet;

	public Concept(GameCanvas GC,ApplicationMidlet appMidlet)
	{
		
		AppMidlet=appMidlet;
		// This sizes the bird array, so there are five birds.
		MaxLevels=5;
		maxcoins=10;
		this.GC=GC;
		maxStars=2;
		alpha =new GameObjects[3];
		alpha_2 =new Asteroids[maxcoins];
		
		for (int i=0;i<3;i++) 	{
			alpha[i] =new GameObjects(this);
		}
		
		for (int i=0;i<maxcoins;i++) 	{
			alpha_2[i] =new Asteroids();
		}
		objStars =new Stars[maxStars];
		for (int i=0;i<maxStars;i++) 	{
			objStars[i] =new Stars();
		}
		bird =new Bird[MaxLevels];
		for (int i=0;i<MaxLevels;i++) 
		{
			bird[i] =new Bird(this);
		}
		
		objSun=new sun();
		//create objects of Ship
		ship = new Ship(this,appMidlet);
		// Only the ship's timer starts here; the other timers start in resetItems.
		ship.startTimer();

	}

	public void resetItems() 
	{
		ship.resetItems();
		
		// Each item is reset before its timer starts, so X and Y exist before the first tick
		// indexes them.
		for (int i=0;i<maxcoins;i++) 	{
			alpha_2 [i].resetItems();
			alpha_2 [i].startTimer();
		}
		
		for (int i=0;i<maxStars;i++) 	{
			objStars[i].resetItems();
			objStars[i].startTimer();
		}
		
		for (int i=0;i<3;i++) 	{
			alpha [i].resetItems();
			alpha [i].startTimer();
		}
		
		for (int iiii = 0; iiii < MaxLevels; iiii++) 
		{
			bird[iiii].resetItems();
			bird[iiii].startTimer();
		}	
		
		objSun.reset();
		objSun.startTimer();

	}
	
	/** Creating the sprites of the ship, the sun, the obstacles, the coins, the stars and the birds.
	 */
	public void createSprite() 	{
		
		ship.createSprite();
		objSun.createSprite();
		alpha [0].createSprite(2,0);
		alpha [1].createSprite(1,1);
		alpha [2].createSprite(0,2);
		
		alpha_2 [0].createSprite(0,0);
		alpha_2 [1].createSprite(0,1);
		alpha_2 [2].createSprite(2,2);
		alpha_2 [3].createSprite(2,3);
		alpha_2 [4].createSprite(1,4);
		
		alpha_2 [5].createSprite(0,0);
		alpha_2 [6].createSprite(0,1);
		alpha_2 [7].createSprite(2,2);
		alpha_2 [8].createSprite(2,3);
		alpha_2 [9].createSprite(1,4);
		for (int i=0;i<maxStars;i++) 	{
			objStars[i].createSprite();
			}
		for (int i=0;i<MaxLevels;i++) 
		{
			bird[i].createSprite();
		}
		
	}

	
	public void draw(Graphics g) {
		
		// Birds are painted first, so everything after them draws on top.
		for (int iiii = 0; iiii < MaxLevels; iiii++) 
			bird[iiii].draw(g);
		ship.draw(g);
		
		/**
		 *  check the collision with the coins and ship
		 */
		for (int i=0;i<maxcoins;i++) 	{
			alpha_2 [i].draw(g);			
			// Pixel-level test. The visibility check scores each coin once, until a respawn shows
			// it again.
			if (ship.SpriteShip.collidesWith(alpha_2 [i].spriteObj,true)) 
			{
				if (alpha_2 [i].spriteObj.isVisible()) {
					alpha_2 [i].spriteObj.setVisible(false);
					GC.score++;
					GC.playMusicEnemyBlast();
				}
			}
		}
		
		for (int i=0;i<3;i++) 
		{
			alpha [i].draw(g);			
			// Touching any visible obstacle ends the game.
			if (ship.SpriteShip.collidesWith(alpha [i].spriteObj,true)) 
			{
				if (alpha [i].spriteObj.isVisible()) 
				{
					GC.gameOver();
					System.out.println("it is the collision with coins");

				}
			}
		}
		
		for (int i=0;i<maxStars;i++) 	{

			objStars[i].draw(g);
			if (objStars[i].spriteObj.collidesWith(ship.SpriteShip,true)) 
			{
				// Hiding the star stops repeat hits, because collidesWith is false for a hidden
				// sprite.
				objStars[i].spriteObj.setVisible(false);
				GC. starCount++;
			}
		}
		// Drawn last, so the sun paints over everything else.
		objSun.draw(g);
	}


}
