/*
 * Builds the main menu from what is available. Item 4 appears only when canContinue is true, and
 * item 3 only when the property is enabled and moreGamesList is not empty. OK either posts an
 * event or opens a question dialog, and handleEvent acts only on a yes reply.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The main menu. Item ids are text ids; menu_icons.png has a frame for each, id - 3.
 */
public final class MenuScene extends Scene
{
	public MenuScene()
	{
		// Seven is the most items the menu can hold.
		int list[] = new int[7];
		int n = 0;
		if (FarmCanvas.canContinue())
			list[n++] = 4;
		list[n++] = 5;
		list[n++] = 6;
		list[n++] = 7;
		list[n++] = 8;
		if (FarmCanvas.propertyEnabled && !FarmCanvas.moreGamesList.isEmpty())
			list[n++] = 3;
		list[n++] = 9;
		items = new int[n];
		System.arraycopy(list, 0, items, 0, n);
		listY = 6;
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		// The highlight and the icons use the same listY and rowH as the text rows, so they line
		// up with drawList.
		drawSprite(g, FarmCanvas.menuIconHlImgId, 0, 6, listY + sel * rowH - 5);
		for (int i = 0; i < items.length; i++)
			drawSprite(g, FarmCanvas.menuIconsImgId, items[i] - 3, 8, listY + i * rowH - 3);
		drawList(g);
		drawSoftKeys(g, 0, -1);
	}

	public void onFire()
	{
		switch (items[sel])
		{
			case 4:
				post(new GameEvent((short)42), 22);
				break;
			case 5:
				// When canContinue is true, item 5 asks question 21 first; a yes then posts the
				// same 21-then-38 pair through handleEvent.
				if (FarmCanvas.canContinue())
					dialog(21, true);
				else
					post(new GameEvent((short)36), 38);
				break;
			case 6:
				FarmCanvas.postEvent(new GameEvent((short)20));
				break;
			case 7:
				FarmCanvas.postEvent(new GameEvent((short)32));
				break;
			case 8:
				FarmCanvas.postEvent(new GameEvent((short)34));
				break;
			case 3:
				FarmCanvas.postEvent(new GameEvent((short)28));
				break;
			case 9:
				dialog(2, true);
				break;
		}
	}

	public void handleEvent(GameEvent e)
	{
		// The reply type is the dialog's text id. A yes to 21 posts 36 then 38, and a yes to
		// question 2 posts 24.
		if (e.data == Boolean.TRUE)
		{
			if (e.type == 21)
				post(new GameEvent((short)36), 38);
			else
				FarmCanvas.postEvent(new GameEvent((short)24));
		}
	}
}
