package ValleTor.gameResources;

import java.util.TimerTask;

class AnimateBird extends TimerTask {
	Bird target;

	public AnimateBird(Bird target) {
		this.target=target;
	}

	/**
	 * Each Timer tick advances the bird's frame.
	 */
	public void run() {
		target.animate();
	}
}
