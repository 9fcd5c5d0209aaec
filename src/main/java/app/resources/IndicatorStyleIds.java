/*
 * Integer resource ids for default indicator flags such as centering, snapping, bold titles and
 * fading.
 */
package app.resources;

public final class IndicatorStyleIds {
    /**
     * Set in the static block, so unlike the inline ids below, these two aren't constant
     * expressions.
     */
    public static final int default_circle_indicator_centered;
    public static final int default_circle_indicator_snap;
    public static final int default_line_indicator_centered = 0x7f040005;
    public static final int default_title_indicator_selected_bold = 0x7f040006;
    public static final int default_underline_indicator_fades = 0x7f040007;

    static {
        default_circle_indicator_centered = 0x7f040003;
        default_circle_indicator_snap = 0x7f040004;
    }
}
