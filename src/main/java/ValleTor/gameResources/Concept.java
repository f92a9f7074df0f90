/*
 * Owns every object on the play field: the ship, three obstacles, ten coins, two stars, five birds
 * and the sun. The constructor builds them and starts the ship's timer, resetItems resets each
 * object and starts its timer, and createSprite builds their sprites. Each frame, draw paints them
 * and checks pixel-level collisions with the ship. draw needs resetItems and createSprite to have
 * run first, because coin and bird positions and all the sprites are created there.
 */
package ValleTor.gameResources;

import MelnoVio.ApplicationMidlet;
import MelnoVio.Constants;
import MelnoVio.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept 
{
	private Sprite spriteShip;
	private int maxBirds=3;int maxcoins,maxStars;
	public GameObjects[] enemies;
	public Asteroids[] coins;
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
		// This replaces the field's initial 3; every loop over the birds uses this value.
		maxBirds=5;
		maxcoins=10;
		this.GC=GC;
		maxStars=2;
		enemies =new GameObjects[3];
		coins =new Asteroids[maxcoins];
		
		for (int i=0;i<3;i++) 	{
			enemies[i] =new GameObjects(this);
		}
		
		for (int i=0;i<maxcoins;i++) 	{
			coins[i] =new Asteroids();
		}
		objStars =new Stars[maxStars];
		for (int i=0;i<maxStars;i++) 	{
			objStars[i] =new Stars();
		}
		bird =new Bird[maxBirds];
		for (int i=0;i<maxBirds;i++) 
		{
			bird[i] =new Bird(this);
		}
		
		objSun=new sun();
		//create objects of Ship
		ship = new Ship(this,appMidlet);
		ship.startTimer();

	}

	public void resetItems() 
	{
		ship.resetItems();
		
		for (int i=0;i<maxcoins;i++) 	{
			coins [i].resetItems();
			// Coins and birds create their timers only once, so repeated calls don't add timers.
			coins [i].startTimer();
		}
		
		for (int i=0;i<maxStars;i++) 	{
			objStars[i].resetItems();
			objStars[i].startTimer();
		}
		
		for (int i=0;i<3;i++) 	{
			enemies [i].resetItems();
			enemies [i].startTimer();
		}
		
		for (int i = 0; i < maxBirds; i++) 
		{
			bird[i].resetItems();
			bird[i].startTimer();
		}	
		
		objSun.reset();
		objSun.startTimer();

	}
	
	/** Creating the sprites of the ship, the sun, the obstacles, the coins, the stars and the birds.
	 */
	public void createSprite() 	{
		
		ship.createSprite();
		objSun.createSprite();
		// Each obstacle gets a different type and frame pair.
		enemies [0].createSprite(2,0);
		enemies [1].createSprite(1,1);
		enemies [2].createSprite(0,2);
		
		coins [0].createSprite(0,0);
		coins [1].createSprite(0,1);
		coins [2].createSprite(2,2);
		coins [3].createSprite(2,3);
		coins [4].createSprite(1,4);
		
		// Coins 5 to 9 repeat the settings of coins 0 to 4.
		coins [5].createSprite(0,0);
		coins [6].createSprite(0,1);
		coins [7].createSprite(2,2);
		coins [8].createSprite(2,3);
		coins [9].createSprite(1,4);
		for (int i=0;i<maxStars;i++) 	{
			objStars[i].createSprite();
			}
		for (int i=0;i<maxBirds;i++) 
		{
			bird[i].createSprite();
		}
		
	}

	
	public void draw(Graphics g) {
		
		for (int i = 0; i < maxBirds; i++) 
			bird[i].draw(g);
		ship.draw(g);
		
		/**
		 *  check the collision with the coins and ship
		 */
		for (int i=0;i<maxcoins;i++) 	{
			coins [i].draw(g);			
			// Pixel-level checking is on, and MIDP reports no collision when either sprite is
			// hidden.
			if (ship.SpriteShip.collidesWith(coins [i].spriteObj,true)) 
			{
				// Hiding the coin makes it score only once; Asteroids.set shows it again when it
				// respawns.
				if (coins [i].spriteObj.isVisible()) {
					coins [i].spriteObj.setVisible(false);
					GC.score++;
					GC.playMusicEnemyBlast();
				}
			}
		}
		
		for (int i=0;i<3;i++) 
		{
			enemies [i].draw(g);			
			if (ship.SpriteShip.collidesWith(enemies [i].spriteObj,true)) 
			{
				if (enemies [i].spriteObj.isVisible()) 
				{
					// Touching a visible obstacle ends the game.
					GC.gameOver();
					System.out.println("it is the collision with coins");

				}
			}
		}
		
		for (int i=0;i<maxStars;i++) 	{

			objStars[i].draw(g);
			if (objStars[i].spriteObj.collidesWith(ship.SpriteShip,true)) 
			{
				// A hidden star stops colliding, so starCount rises only once until the star is
				// shown again.
				objStars[i].spriteObj.setVisible(false);
				GC. starCount++;
			}
		}
		// Painted last, so the sun appears over every other object.
		objSun.draw(g);
	}


}
