package unnamed;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the real MIDlet headless once; the start check ends its loop right after loading.
 */
public final class Game
{
	static FarmCanvas canvas;

	/**
	 * Synchronized and cached, so the MIDlet starts once per JVM and every test class shares its
	 * static state.
	 */
	static synchronized FarmCanvas start() throws Exception
	{
		if (canvas == null)
		{
			// The system class loader lets tests see the running game's FarmCanvas statics. The
			// record store is in memory.
			Headless.main(new String[]{"--appclassloader", "system", "--rms", "memory", "de.softgames.en.mylittlefarm.MyLittleFarm"});
			while (FarmCanvas.midlet == null || Display.getDisplay(FarmCanvas.midlet).getCurrent() == null)
				Thread.sleep(10);
			canvas = (FarmCanvas)Display.getDisplay(FarmCanvas.midlet).getCurrent();
			while (canvas.gameThread == null)
				Thread.sleep(10);
			// The start check ends the loop after loading. The 20 s join bounds the wait.
			canvas.gameThread.join(20000);
		}
		return canvas;
	}

	/**
	 * A game at the start of the given stage, with an empty scene stack and queue.
	 */
	static void stage(int stage) throws Exception
	{
		start();
		// setStageSlots is private, hence the reflection.
		Method m = FarmCanvas.class.getDeclaredMethod("setStageSlots", int.class);
		m.setAccessible(true);
		m.invoke(null, stage);
		FarmCanvas.currentStage = (byte)stage;
		FarmCanvas.stageComplete = false;
		FarmCanvas.language = 0;
		FarmCanvas.orientation = 0;
		FarmCanvas.scene.removeAll();
		events();
	}

	/**
	 * Describes the queued events and empties the queue: "19[21:2 25]", "43:21=true".
	 */
	static String events()
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < FarmCanvas.eventQueue.size(); i++)
			sb.append(i > 0 ? " " : "").append(describe((GameEvent)FarmCanvas.eventQueue.elementAt(i)));
		FarmCanvas.eventQueue.removeAllElements();
		return sb.toString();
	}

	static String describe(GameEvent e)
	{
		// A GameEvent[] pair prints as type[first second]. An Object[] is a dialog answer {owner,
		// answer}.
		if (e.data instanceof GameEvent[])
		{
			GameEvent a[] = (GameEvent[])e.data;
			return e.type + "[" + describe(a[0]) + " " + describe(a[1]) + "]";
		}
		if (e.data instanceof Object[])
		{
			GameEvent a = (GameEvent)((Object[])e.data)[1];
			return e.type + ":" + a.type + "=" + a.data;
		}
		return e.type + (e.data instanceof Byte || e.data instanceof Boolean ? ":" + e.data : "");
	}

	/**
	 * Hands a 43 answer to its owner as the game loop does.
	 */
	static void deliver()
	{
		// Assumes the answer is first in the queue. Anything else queued is dropped.
		GameEvent e = (GameEvent)FarmCanvas.eventQueue.elementAt(0);
		FarmCanvas.eventQueue.removeAllElements();
		Object data[] = (Object[])e.data;
		((Scene)data[0]).handleEvent((GameEvent)data[1]);
	}

	static Image paint()
	{
		Image img = Image.createImage(FarmCanvas.screenWidth, FarmCanvas.screenHeight);
		Graphics g = img.getGraphics();
		// Invalidated first so every scene repaints into the fresh image.
		FarmCanvas.scene.invalidate();
		FarmCanvas.scene.paint(g);
		return img;
	}
}
