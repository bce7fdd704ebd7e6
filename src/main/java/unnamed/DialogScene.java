/*
 * Lays out and paints a bordered text box over the scene stack, scrolls its wrapped lines, and
 * turns OK, No or a tap into an answer. setText works out every box coordinate from the screen
 * size and the full, avatar and titleId flags. A subclass that changes those flags after the
 * constructor must call setText again, as CreditsScene does. answer takes the box off the scene
 * manager and posts event 43 with the owner and the reply; subclasses override it to post their
 * own event instead.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A framed text box, or a question. The answer reaches the owner through event 43 as
 * GameEvent(textId, Boolean answer).
 */
public class DialogScene extends Scene
{
	public Scene owner;
	public short textId;
	public boolean question, avatar, full;
	public int titleId = -1, rightIcon, top, rows, x, y, w, h, tx, ty;
	public Vector lines;

	public DialogScene(Scene owner, int textId, boolean question)
	{
		this.owner = owner;
		this.textId = (short)textId;
		this.question = question;
		// Only plain messages show the avatar; questions do not.
		avatar = !question;
		// A question shows No (frame 1) on the right. -1 leaves that corner empty and makes
		// onSoftRight do nothing.
		rightIcon = question ? 1 : -1;
		setText(textId);
	}

	public void setText(int id)
	{
		int sw = FarmCanvas.screenWidth, sh = FarmCanvas.screenHeight;
		// The avatar takes 36 px of the text width and moves the text right by the same amount.
		int aw = avatar ? 36 : 0;
		w = full ? sw : sw - 8;
		lines = FarmCanvas.getAnimation(FarmCanvas.fontSetId).wrap(LocalizedStrings.getLocalizedText(id), w - 26 - aw);
		// Height is at least three 13 px rows plus 26 px of border, and at most sh - 40. For
		// example, 5 lines give 5 * 13 + 26 = 91.
		h = full ? sh : Math.min(Math.max(lines.size(), 3) * 13 + 26, sh - 40);
		x = (sw - w) / 2;
		// The box is centred in the space above the 32 px soft-key band.
		y = full ? 0 : (sh - 32 - h) / 2;
		tx = x + 13 + aw;
		ty = y + 13 + (titleId >= 0 ? 20 : 0);
		// This counts the rows that fit between the text top and the bottom border, or the
		// soft-key band when full. For example, a full box with no title on a 320 px screen has ty
		// 13, so (320 - 32 - 13) / 13 = 21 rows.
		rows = ((full ? sh - 32 : y + h - 13) - ty) / 13;
		// New text always starts scrolled to its first line.
		top = 0;
		FarmCanvas.scene.invalidate();
	}

	public void paint(Graphics g)
	{
		int id = FarmCanvas.borderImgId;
		g.setColor(0xfff0c0);
		g.fillRect(x, y, w, h);
		// Border tiles are 13 px. Frames 1, 7, 3 and 5 tile the edges, and frames 0, 2, 6 and 8
		// are drawn last so the corners cover the edge tiles' ends.
		for (int i = x; i < x + w; i += 13)
		{
			drawSprite(g, id, 1, i, y);
			drawSprite(g, id, 7, i, y + h - 13);
		}
		for (int j = y; j < y + h; j += 13)
		{
			drawSprite(g, id, 3, x, j);
			drawSprite(g, id, 5, x + w - 13, j);
		}
		drawSprite(g, id, 0, x, y);
		drawSprite(g, id, 2, x + w - 13, y);
		drawSprite(g, id, 6, x, y + h - 13);
		drawSprite(g, id, 8, x + w - 13, y + h - 13);
		if (avatar)
			drawSprite(g, FarmCanvas.avatarImgId, 0, x + 8, ty);
		if (titleId >= 0)
			drawText(g, FarmCanvas.font2SetId, LocalizedStrings.getLocalizedText(titleId), y + 13);
		SpriteAnimation f = FarmCanvas.getAnimation(FarmCanvas.fontSetId);
		for (int i = 0; i < rows && top + i < lines.size(); i++)
			f.draw(g, (String)lines.elementAt(top + i), tx, ty + i * 13);
		// The scroll buttons appear only when the text has more lines than the box shows.
		if (lines.size() > rows)
		{
			drawSprite(g, FarmCanvas.scrollButtonsImgId, 0, FarmCanvas.halfWidth - 32, FarmCanvas.screenHeight - 32);
			drawSprite(g, FarmCanvas.scrollButtonsImgId, 1, FarmCanvas.halfWidth, FarmCanvas.screenHeight - 32);
		}
		drawSoftKeys(g, 0, rightIcon);
	}

	public void onUp()
	{
		if (top > 0)
		{
			top--;
			FarmCanvas.scene.invalidate();
		}
	}

	public void onDown()
	{
		// Scrolling stops once the last line is visible, so top never goes past lines.size() -
		// rows.
		if (top + rows < lines.size())
		{
			top++;
			FarmCanvas.scene.invalidate();
		}
	}

	public void onFire()
	{
		answer(true);
	}

	public void onSoftRight()
	{
		if (rightIcon >= 0)
			answer(false);
	}

	public void pointerPressed(int px, int py)
	{
		// A tap on the 64 px scroll-button area posts event 3 for its left half or 4 for its right
		// half. Any other tap posts event 2 on a plain message and is ignored on a question.
		if (py >= FarmCanvas.screenHeight - 32 && px >= FarmCanvas.halfWidth - 32 && px < FarmCanvas.halfWidth + 32)
			FarmCanvas.postEvent(new GameEvent(px < FarmCanvas.halfWidth ? (short)3 : (short)4));
		else if (!question)
			FarmCanvas.postEvent(new GameEvent((short)2));
	}

	public void answer(boolean yes)
	{
		// The reply pairs the original text id with the answer, so an owner with several dialogs
		// can tell them apart.
		FarmCanvas.scene.remove(this);
		FarmCanvas.postEvent(new GameEvent((short)43, new Object[]{owner, new GameEvent(textId, yes ? Boolean.TRUE : Boolean.FALSE)}));
	}
}
