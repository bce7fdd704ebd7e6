/*
 * Posts event 39 once, from the first update after a paint, so the hourglass is already on screen
 * when the next step runs.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the hourglass, then opens the minigame.
 */
public final class LoadingScene extends Scene
{
	private boolean painted, posted;

	public void update()
	{
		if (painted && !posted)
		{
			posted = true;
			FarmCanvas.postEvent(new GameEvent((short)39));
		}
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		drawSprite(g, FarmCanvas.hourglassImgId, 0, FarmCanvas.halfWidth - 12, FarmCanvas.halfHeight - 16);
		painted = true;
	}
}
