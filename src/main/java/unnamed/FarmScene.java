package unnamed;

public final class FarmScene extends Scene
{
}
