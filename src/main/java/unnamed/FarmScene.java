/*
 * Paints the farm picture with each row's item. On each update it shows at most one pending
 * notice, clearing the FarmCanvas flag it reports: all-unlocked first, then shop-unlocked, then
 * stage-complete. The ended flag makes the stage-complete notice appear only once per scene
 * instance. Its answer comes back typed 61 from the dialog's text id and posts event 35.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The farm: for each row the last finished item at its place on the farm picture.
 */
public final class FarmScene extends Scene
{
	private boolean ended;

	public void update()
	{
		if (FarmCanvas.allUnlocked)
		{
			FarmCanvas.allUnlocked = false;
			dialog(39, false);
		}
		else if (FarmCanvas.shopUnlocked)
		{
			FarmCanvas.shopUnlocked = false;
			dialog(23, false);
		}
		else if (FarmCanvas.stageComplete && !ended)
		{
			ended = true;
			dialog(61, false);
		}
	}

	public void handleEvent(GameEvent e)
	{
		if (e.type == 61)
			FarmCanvas.postEvent(new GameEvent((short)35));
	}

	public void paint(Graphics g)
	{
		int fy = 50;
		g.setColor(0x80c0ff);
		g.fillRect(0, 0, FarmCanvas.screenWidth, FarmCanvas.screenHeight);
		drawSprite(g, FarmCanvas.farmHillsImgId, 0, 0, 0);
		drawSprite(g, FarmCanvas.farmGrassImgId, 0, 0, FarmCanvas.screenHeight - 100);
		drawSprite(g, FarmCanvas.farmImgId, 0, 0, fy);
		// There are four rows; a row for which lastActiveInRow returns null draws nothing.
		for (int r = 0; r < 4; r++)
		{
			BuildingSlot s = FarmCanvas.lastActiveInRow(r);
			if (s != null)
				g.drawImage(FarmCanvas.getImage(s.farmImage), s.x, fy + s.y, Graphics.TOP | Graphics.LEFT);
		}
		drawSoftKeys(g, 0, 2);
	}

	public void onFire()
	{
		FarmCanvas.postEvent(new GameEvent((short)23));
	}

	public void onSoftRight()
	{
		PauseScene.back = 22;
		FarmCanvas.postEvent(new GameEvent((short)40));
	}
}
