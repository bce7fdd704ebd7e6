/*
 * A three-item menu. OK posts the EVENTS entry at the selected index, and Back posts back, which
 * the opening scene sets before posting 40.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Back posts the event of the scene that opened it.
 */
public final class PauseScene extends Scene
{
	/**
	 * These follow the item order: 50 posts 22, 52 posts 23 and 51 posts 35.
	 */
	private static final short EVENTS[] = {22, 23, 35};
	public static short back;

	public PauseScene()
	{
		items = new int[]{50, 52, 51};
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		drawList(g);
		drawSoftKeys(g, 0, 2);
	}

	public void onFire()
	{
		FarmCanvas.postEvent(new GameEvent(EVENTS[sel]));
	}

	public void onSoftRight()
	{
		FarmCanvas.postEvent(new GameEvent(back));
	}
}
