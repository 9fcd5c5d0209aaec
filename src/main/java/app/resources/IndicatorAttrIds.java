/*
 * Integer resource ids for default indicator attribute values.
 */
package app.resources;

public final class IndicatorAttrIds {
    /**
     * Assigned in the static block, so it isn't a compile-time constant and callers read it at run
     * time.
     */
    public static final int default_circle_indicator_orientation;
    public static final int default_title_indicator_footer_indicator_style = 0x7f0a0007;
    public static final int default_title_indicator_line_position = 0x7f0a0008;
    public static final int default_underline_indicator_fade_delay = 0x7f0a0009;
    public static final int default_underline_indicator_fade_length = 0x7f0a000a;

    static {
        default_circle_indicator_orientation = 0x7f0a0006;
    }
}
