/*
 * Lists the five slots of the row chosen by the static shop, each drawn with a sold or padlock
 * mark by state. Only a slot in state 1 can be picked; picking stores it in selectedSlot and posts
 * 41. update shows notice 27 + shop once when its stageUnlocks flag is set.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shop s sells the five slots of row s: 0 fields, 1 animals, 2 houses, 3 power.
 */
public final class ShopScene extends Scene
{
	public static int shop;

	public ShopScene()
	{
		// The items are the slots' name ids, so the base list handles up, down and taps.
		items = new int[5];
		for (int i = 0; i < 5; i++)
			items[i] = FarmCanvas.slots[shop][i].nameId;
		listY = 28;
		rowH = 32;
	}

	public void update()
	{
		if (FarmCanvas.stageUnlocks[shop])
		{
			FarmCanvas.stageUnlocks[shop] = false;
			dialog(27 + shop, false);
		}
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(31 + shop), 6);
		for (int i = 0; i < 5; i++)
		{
			BuildingSlot s = FarmCanvas.slots[shop][i];
			int y = listY + i * rowH;
			g.drawImage(FarmCanvas.getImage(s.image), 4, y, Graphics.TOP | Graphics.LEFT);
			// State 2 shows sold, state 0 a padlock, and state 1 neither.
			if (s.state == 2)
				drawSprite(g, FarmCanvas.soldImgId, 0, 4, y + 16);
			else if (s.state == 0)
				drawSprite(g, FarmCanvas.padlockImgId, 0, 12, y + 8);
			FarmCanvas.getAnimation(i == sel ? FarmCanvas.font2SetId : FarmCanvas.fontSetId).draw(g, LocalizedStrings.getLocalizedText(s.nameId), 40, y + 10);
		}
		drawSoftKeys(g, 0, 2);
	}

	public void onFire()
	{
		BuildingSlot s = FarmCanvas.slots[shop][sel];
		if (s.state == 1)
		{
			FarmCanvas.selectedSlot = s;
			FarmCanvas.postEvent(new GameEvent((short)41));
		}
	}

	public void onSoftRight()
	{
		FarmCanvas.postEvent(new GameEvent((short)23));
	}
}
