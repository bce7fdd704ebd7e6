/*
 * Asks about sound. OK posts 26 with TRUE and No posts 26 with FALSE, each followed by 35 through
 * Scene.post.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The sound question.
 */
public final class OptionsScene extends Scene
{
	public void paint(Graphics g)
	{
		drawBackground(g);
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(10), 20);
		drawText(g, FarmCanvas.fontSetId, LocalizedStrings.getLocalizedText(1), FarmCanvas.halfHeight - 6);
		drawSoftKeys(g, 0, 1);
	}

	public void onFire()
	{
		post(new GameEvent((short)26, Boolean.TRUE), 35);
	}

	public void onSoftRight()
	{
		post(new GameEvent((short)26, Boolean.FALSE), 35);
	}
}
