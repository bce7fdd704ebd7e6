/*
 * The MIDlet entry point. startApp makes one FarmCanvas on its first call and shows it on every
 * call, so a resume after a pause reuses the same canvas.
 */
package de.softgames.en.mylittlefarm;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.FarmCanvas;

public class MyLittleFarm extends MIDlet
{
	private FarmCanvas canvas;

	public void startApp()
	{
		if (canvas == null)
			canvas = new FarmCanvas(this);
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp()
	{
	}

	public void destroyApp(boolean unconditional)
	{
		notifyDestroyed();
	}
}
