/*
 * A mutable RGB color with value-based equality and a matching hash.
 */
package app.image.export;

public class RgbColor {

    public int red;
    public int green;
    public int blue;

    public RgbColor(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing exact classes means a subclass instance never equals a plain RgbColor, which
        // keeps equals symmetric.
        if (obj == null || RgbColor.class != obj.getClass()) return false;
        RgbColor rgbColor = (RgbColor) obj;
        return red == rgbColor.red && green == rgbColor.green && blue == rgbColor.blue;
    }

    @Override
    public int hashCode() {
        // Uses 31-based mixing: (1,2,3) gives 1*31+2 = 33, then 33*31+3 = 1026. Components are not
        // range-checked.
        int result = red;
        result = 31 * result + green;
        result = 31 * result + blue;
        return result;
    }
}
