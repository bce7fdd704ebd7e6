package unnamed;

public final class TownScene extends Scene
{
}
