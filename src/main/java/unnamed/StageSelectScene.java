/*
 * Picks the minigame goal when constructed and shows it with the slot's name; OK posts 45 and Back
 * posts 37. update shows notice 62 once when orbsUnlocked is set.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The goal before a minigame: goalKinds distinct orb kinds, each 10 + 2 x currentStage orbs.
 */
public final class StageSelectScene extends Scene
{
	public StageSelectScene()
	{
		int n = FarmCanvas.selectedSlot.goalKinds;
		MinigameScene.goalKind = new int[n];
		MinigameScene.goalLeft = new int[n];
		for (int i = 0; i < n; i++)
		{
			// k is redrawn and the scan restarts whenever it equals an earlier kind, so all kinds
			// stay distinct. goalKinds must be at most 6 for this loop to end.
			int k = FarmCanvas.randomInt(6);
			for (int j = 0; j < i; j++)
			{
				if (MinigameScene.goalKind[j] == k)
				{
					k = FarmCanvas.randomInt(6);
					// j becomes 0 after the loop's j++, so the scan starts again from the first
					// goal.
					j = -1;
				}
			}
			MinigameScene.goalKind[i] = k;
			// For example, stage 3 asks for 16 orbs of each kind.
			MinigameScene.goalLeft[i] = 10 + 2 * FarmCanvas.currentStage;
		}
	}

	public void update()
	{
		if (FarmCanvas.orbsUnlocked)
		{
			FarmCanvas.orbsUnlocked = false;
			dialog(62, false);
		}
	}

	public void paint(Graphics g)
	{
		drawBackground(g);
		drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(59), 20);
		drawText(g, FarmCanvas.fontSetId, LocalizedStrings.getLocalizedText(FarmCanvas.selectedSlot.nameId), 50);
		MinigameScene.drawGoals(g, 8, 90);
		drawText(g, FarmCanvas.fontSetId, LocalizedStrings.getLocalizedText(60), 140);
		drawSoftKeys(g, 0, 2);
	}

	public void onFire()
	{
		FarmCanvas.postEvent(new GameEvent((short)45));
	}

	public void onSoftRight()
	{
		FarmCanvas.postEvent(new GameEvent((short)37));
	}
}
