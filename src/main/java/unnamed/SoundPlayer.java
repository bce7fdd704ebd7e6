/*
 * Holds a fixed array of prefetched MIDI players by index. play stops the current player before
 * starting another, and muted makes play do nothing.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * MIDI tunes, one playing at a time.
 */
public final class SoundPlayer
{
	public boolean muted;
	private Player players[];
	private int current = -1;

	public SoundPlayer(int count)
	{
		players = new Player[count];
	}

	public void load(int i, String resource, int loopCount, long time)
	{
		try
		{
			// If a resource fails to load, its slot stays null; play and stop catch the exceptions
			// that follow.
			Player p = Manager.createPlayer(getClass().getResourceAsStream(resource), "audio/midi");
			p.realize();
			p.prefetch();
			p.setLoopCount(loopCount);
			if (time >= 0)
				p.setMediaTime(time);
			players[i] = p;
		}
		catch (Exception e) {}
	}

	public void play(int i)
	{
		if (muted)
			return;
		stop();
		try
		{
			players[i].start();
			current = i;
		}
		catch (Exception e) {}
	}

	public void stop()
	{
		try
		{
			if (current >= 0)
				players[current].stop();
		}
		catch (Exception e) {}
		current = -1;
	}

	public void stopAll()
	{
		for (int i = 0; i < players.length; i++)
		{
			// current is pointed at each index in turn so stop() stops that player; it ends at -1.
			current = i;
			stop();
		}
	}

	public boolean isPlaying(int i)
	{
		return players[i] != null && players[i].getState() == Player.STARTED;
	}
}
