package ValleTor.gameResources;

import java.util.TimerTask;

class AnimationGame extends TimerTask {
	GameObjects target;

	public AnimationGame(GameObjects target) {
		this.target=target;
	}

	/**
	 * Each Timer tick moves the fish and advances its frame.
	 */
	public void run() {
		target.accelerate();
	}
}
