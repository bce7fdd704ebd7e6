package unnamed;

public final class StageSelectScene extends Scene
{
}
