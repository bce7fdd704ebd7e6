/*
 * A queued message: a numeric type plus optional data, null when omitted.
 */
package unnamed;

public final class GameEvent
{
	public short type;
	public Object data;

	public GameEvent(short type)
	{
		this.type = type;
	}

	public GameEvent(short type, Object data)
	{
		this.type = type;
		this.data = data;
	}
}
