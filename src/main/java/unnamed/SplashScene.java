/*
 * A splash screen that posts its next event once: on the first key or, for kind 0, after 40
 * updates. next is set to null afterwards, so later keys or ticks do nothing more. paint draws a
 * table of image id, x, y triples over a white or sky-blue fill, and kind 1 adds text 0 near the
 * bottom.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * 0: the logos, for about 2 s or until a key. 1: the title picture, until a key.
 */
public final class SplashScene extends Scene
{
	private byte kind;
	private GameEvent next;
	private int frames;

	public SplashScene(byte kind, GameEvent next)
	{
		this.kind = kind;
		this.next = next;
	}

	public void update()
	{
		// frames keeps counting past 40, but onFire posts only once.
		if (kind == 0 && ++frames >= 40)
			onFire();
	}

	public void paint(Graphics g)
	{
		int w = FarmCanvas.screenWidth, h = FarmCanvas.screenHeight;
		g.setColor(kind == 0 ? 0xffffff : 0x80c0ff);
		g.fillRect(0, 0, w, h);
		// Each entry is image id, x, y. Later entries draw over earlier ones, so the title ends up
		// on top.
		int pics[] = kind == 0 ? new int[]{
			FarmCanvas.softgamesLogoImgId, 28, h / 2 - 70,
			FarmCanvas.softgamesDeImgId, 28, h / 2 - 5,
			FarmCanvas.mobileForceImgId, 28, h / 2 + 25
		} : new int[]{
			FarmCanvas.splashHillImgId, 0, h - 140,
			FarmCanvas.splashWindmillImgId, 20, h - 150,
			FarmCanvas.splashHouseImgId, 100, h - 130,
			FarmCanvas.splashGrassImgId, 0, h - 60,
			FarmCanvas.splashFencePillarImgId, 10, h - 75,
			FarmCanvas.splashFencePillar2ImgId, 158, h - 75,
			FarmCanvas.splashFenceBoardImgId, 0, h - 70,
			FarmCanvas.splashCowBodyImgId, 60, h - 55,
			FarmCanvas.splashCowHeadImgId, 100, h - 60,
			FarmCanvas.splashPigImgId, 120, h - 40,
			FarmCanvas.splashOstrichImgId, 140, h - 90,
			FarmCanvas.splashGirlImgId, 10, h - 85,
			FarmCanvas.splashBoyImgId, 40, h - 90,
			FarmCanvas.splashTitleImgId, 8, 10
		};
		for (int i = 0; i < pics.length; i += 3)
			drawSprite(g, pics[i], 0, pics[i + 1], pics[i + 2]);
		if (kind == 1)
			drawText(g, FarmCanvas.fontSetId, LocalizedStrings.getLocalizedText(0), h - 20);
	}

	public void onFire()
	{
		if (next != null)
			FarmCanvas.postEvent(next);
		next = null;
	}

	/**
	 * Every key, not only OK, advances the splash.
	 */
	public void onSoftRight()
	{
		onFire();
	}

	public void onUp()
	{
		onFire();
	}

	public void onDown()
	{
		onFire();
	}

	public void onLeft()
	{
		onFire();
	}

	public void onRight()
	{
		onFire();
	}
}
