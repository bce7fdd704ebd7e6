package unnamed;

import javax.microedition.lcdui.Graphics;

public final class MinigameScene extends Scene
{
	public static int goalKind[], goalLeft[];

	/**
	 * Text 56, then each goal's mini orb and how many are left.
	 */
	public static void drawGoals(Graphics g, int x, int y)
	{
		String s = LocalizedStrings.getLocalizedText(56);
		FarmCanvas.getAnimation(FarmCanvas.fontSetId).draw(g, s, x, y);
		x += s.length() * 9 + 4;
		for (int i = 0; i < goalKind.length; i++, x += 42)
		{
			drawSprite(g, FarmCanvas.miniorbsImgId, goalKind[i], x, y - 3);
			String n = String.valueOf(goalLeft[i]);
			for (int j = 0; j < n.length(); j++)
				drawSprite(g, FarmCanvas.miniorbFontImgId, n.charAt(j) - '0', x + 20 + j * 9, y + 2);
		}
	}
}
