/*
 * Draws the town with four shop pictures 42 pixels apart, arrow sprites around the shop held in
 * ShopScene.shop, and that shop's text. Left and right step the shared ShopScene.shop round the
 * four shops, and a tap on the picture row sets it directly. Fire posts event 37 and soft right
 * posts 40 after setting PauseScene.back. The first update after FarmCanvas.townUnlocked is set
 * shows dialog 25, once.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The town's four shops; left and right, or a tap on a shop's picture, pick ShopScene.shop.
 */
public final class TownScene extends Scene
{
	public void update()
	{
		// The flag is cleared before the dialog opens, so a second update shows nothing, as the
		// hint test checks.
		if (FarmCanvas.townUnlocked)
		{
			FarmCanvas.townUnlocked = false;
			dialog(25, false);
		}
	}

	public void paint(Graphics g)
	{
		int s = ShopScene.shop;
		drawSprite(g, FarmCanvas.townImgId, 0, 0, 0);
		for (int i = 0; i < 4; i++)
			drawSprite(g, FarmCanvas.townShop0ImgId + i, 0, 6 + i * 42, 100);
		// The arrows sit at s*42 and 46+s*42, bracketing the shop picture drawn at 6+s*42.
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 0, s * 42, 115);
		drawSprite(g, FarmCanvas.cursorArrowsImgId, 1, 46 + s * 42, 115);
		// Text ids 31 to 34 follow shops 0 to 3.
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(31 + s), 20);
		drawSoftKeys(g, 0, 2);
	}

	public void onLeft()
	{
		// Adding 3 instead of subtracting 1 keeps the value non-negative: 0 becomes 3.
		ShopScene.shop = (ShopScene.shop + 3) % 4;
		FarmCanvas.scene.invalidate();
	}

	public void onRight()
	{
		ShopScene.shop = (ShopScene.shop + 1) % 4;
		FarmCanvas.scene.invalidate();
	}

	public void onFire()
	{
		FarmCanvas.postEvent(new GameEvent((short)37));
	}

	public void pointerPressed(int x, int y)
	{
		// The band from x 6 to 171 is split into 42-pixel columns: x 100 gives (100-6)/42 = 2.
		if (y >= 100 && y < 140 && x >= 6 && x < 172)
			ShopScene.shop = (x - 6) / 42;
		// The shop is set first, so the base handling of the tap sees the new choice.
		super.pointerPressed(x, y);
	}

	public void onSoftRight()
	{
		// PauseScene.onSoftRight posts PauseScene.back, so the pause screen returns with 23.
		PauseScene.back = 23;
		FarmCanvas.postEvent(new GameEvent((short)40));
	}
}
