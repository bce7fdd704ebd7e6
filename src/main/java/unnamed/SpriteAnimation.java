package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bitmap font: frame = Latin-1 character code - 32, every character one frame wide.
 */
public final class SpriteAnimation
{
	public Sprite sprite;

	public SpriteAnimation(Sprite sprite)
	{
		this.sprite = sprite;
	}

	public int width(String s)
	{
		return s.length() * sprite.getWidth();
	}

	public void draw(Graphics g, String s, int x, int y)
	{
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// A space or a character outside the font draws nothing but still moves x along.
			if (c > 32 && c < 256)
			{
				sprite.setFrame(c - 32);
				sprite.setPosition(x, y);
				sprite.paint(g);
			}
			x += sprite.getWidth();
		}
	}

	/**
	 * Splits on '\n' first, then fills each line with whole words up to w pixels.
	 */
	public Vector wrap(String s, int w)
	{
		Vector lines = new Vector(10, 10);
		// Characters per line, at least 1 so that a very narrow width still makes progress.
		int max = Math.max(1, w / sprite.getWidth());
		int start = 0;
		// The <= means text ending in '\n' gives a final empty line, and empty text gives one
		// empty line.
		while (start <= s.length())
		{
			int end = s.indexOf('\n', start);
			if (end < 0)
				end = s.length();
			String par = s.substring(start, end);
			while (par.length() > max)
			{
				// Breaks at the last space at or before index max. With no space, the word is cut
				// at max characters.
				int cut = par.lastIndexOf(' ', max);
				if (cut <= 0)
					cut = max;
				lines.addElement(par.substring(0, cut));
				// trim drops the space at the break.
				par = par.substring(cut).trim();
			}
			lines.addElement(par);
			start = end + 1;
		}
		return lines;
	}

	public void release()
	{
		sprite = null;
	}
}
