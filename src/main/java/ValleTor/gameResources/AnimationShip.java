package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationShip extends TimerTask {
	Ship target;

	public AnimationShip(Ship target) {
		this.target=target;
	}

	/**
	 * Each Timer tick moves the ship and advances its frame.
	 */
	public void run() {
		target.accelerate();
	}
}
