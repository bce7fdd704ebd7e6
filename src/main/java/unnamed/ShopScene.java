package unnamed;

public final class ShopScene extends Scene
{
}
