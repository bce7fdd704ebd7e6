/*
 * Shows the picture of the selected moreGamesList entry between two arrows. Arrow keys or taps
 * post 29 or 30, OK posts 31 and Back posts 35; this scene never changes moreGamesIndex itself.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * More Games: the picture of the current entry of moreGamesList.
 */
public final class HighScoreScene extends Scene
{
	public void paint(Graphics g)
	{
		drawBackground(g);
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(3), 20);
		// Each entry is an Object array whose element 1 is a Byte image id, and the list must not
		// be empty here.
		Object entry[] = (Object[])FarmCanvas.moreGamesList.elementAt(FarmCanvas.moreGamesIndex);
		g.drawImage(FarmCanvas.getImage(((Byte)entry[1]).byteValue()), FarmCanvas.halfWidth, FarmCanvas.halfHeight, Graphics.HCENTER | Graphics.VCENTER);
		drawArrows(g);
		drawSoftKeys(g, 0, 2);
	}

	public void onLeft()
	{
		FarmCanvas.postEvent(new GameEvent((short)29));
	}

	public void onRight()
	{
		FarmCanvas.postEvent(new GameEvent((short)30));
	}

	public void onFire()
	{
		FarmCanvas.postEvent(new GameEvent((short)31));
	}

	public void pointerPressed(int x, int y)
	{
		int a = arrow(x, y);
		if (a == 0)
			super.pointerPressed(x, y);
		else
			FarmCanvas.postEvent(new GameEvent((short)(a < 0 ? 29 : 30)));
	}

	public void onSoftRight()
	{
		FarmCanvas.postEvent(new GameEvent((short)35));
	}
}
