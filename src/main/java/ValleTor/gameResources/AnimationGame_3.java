package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame_3 extends TimerTask {
	Bird target;

	public AnimationGame_3(Bird target) {
		this.target=target;
	}

	/**
	 * Each Timer tick moves the bird.
	 */
	public void run() {
		target.accelerate();
	}
}
