/*
 * Lists the languages with the current one preselected. OK posts 21 carrying the chosen language
 * byte, then 25.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The language list: each item is the name id 13 + language.
 */
public final class MainMenuScene extends Scene
{
	public MainMenuScene()
	{
		// An item id minus 13 is the language number, so these ids map to 0, 2, 4, 5 and 6.
		items = new int[]{13, 15, 17, 18, 19};
		for (int i = 0; i < items.length; i++)
		{
			if (items[i] - 13 == FarmCanvas.language)
				sel = i;
		}
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(12), 20);
		drawList(g);
		drawSoftKeys(g, 0, -1);
	}

	public void onFire()
	{
		post(new GameEvent((short)21, new Byte((byte)(items[sel] - 13))), 25);
	}
}
