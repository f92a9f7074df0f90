/*
 * Timer task that calls accelerate and then animate on a Stars object, on each scheduled tick.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame_3k extends TimerTask {
	Stars target;

	public AnimationGame_3k(Stars target) {
		this.target=target;
	}

	public void run() {
		target.accelerate();
		target.animate();
	}
}
