package unnamed;

/** An x/y pair: a point or a scale. */
public class ShapeData {
    private float x;
    private float y;

    /**
     * Both values change together; until set they are 0.
     */
    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
