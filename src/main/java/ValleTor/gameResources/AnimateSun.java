/*
 * Timer task that calls the sun's animate method on each scheduled tick.
 */
package ValleTor.gameResources;

import java.util.TimerTask;

class AnimateSun extends TimerTask {
	sun target;

	public AnimateSun(sun target) {
		this.target=target;
	}

	public void run() {
		target.animate();
	}
}
