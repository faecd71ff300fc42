package dalmeVo;

public abstract class KeyBase {
}
