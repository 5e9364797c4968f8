/*
 * Immutable holder of a colour int and a float width and height, set once by the constructor.
 */
package unnamed;

public class StyleParams {
    public final int color;
    public final float width;
    public final float height;

    public StyleParams(int color, float width, float height) {
        this.color = color;
        this.width = width;
        this.height = height;
    }

}
