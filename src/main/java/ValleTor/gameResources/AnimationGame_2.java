/*
 * Timer task that moves an Asteroids object with accelerate and then steps its sprite frame, on
 * each tick.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame_2 extends TimerTask {
	Asteroids target;

	public AnimationGame_2(Asteroids target) {
		this.target=target;
	}

	public void run() {
		target.accelerate();
		target.animate();
	}
}
