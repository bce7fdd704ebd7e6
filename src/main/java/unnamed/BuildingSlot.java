package unnamed;

/**
 * One item of the farm. image shows in the shop, farmImage at (x, y) from the farm picture's
 * corner. goalKinds is how many orb kinds its minigame asks for.
 */
public final class BuildingSlot
{
	public short image, farmImage, nameId;
	public int goalKinds, x, y;
	/**
	 * 0 shows a padlock in the shop, 1 can be picked to play its minigame, and 2 is finished and
	 * shows as sold.
	 */
	public byte state;

	public BuildingSlot(short image, short farmImage, short nameId, int goalKinds, int x, int y)
	{
		this.image = image;
		this.farmImage = farmImage;
		this.nameId = nameId;
		this.goalKinds = goalKinds;
		this.x = x;
		this.y = y;
	}
}
