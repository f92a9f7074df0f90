package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationBackground extends TimerTask {
	Background target;

	public AnimationBackground(Background target) {
		this.target=target;
	}

	/**
	 * Each Timer tick scrolls the three background layers.
	 */
	public void run() {
		target.accelerate();
	}
}
