/*
 * Integer resource ids for default dimensions of circle, line and title indicators.
 */
package app.resources;

public final class IndicatorDimenIds {
    /**
     * These two are assigned in the static block, so they aren't compile-time constants: code
     * using them reads the field at run time instead of inlining the value, and they can't serve
     * as switch case labels.
     */
    public static final int default_circle_indicator_radius;
    public static final int default_circle_indicator_stroke_width;
    /**
     * The remaining ids have constant initializers, which the compiler copies into any class that
     * reads them.
     */
    public static final int default_line_indicator_gap_width = 0x7f06008a;
    public static final int default_line_indicator_line_width = 0x7f06008b;
    public static final int default_line_indicator_stroke_width = 0x7f06008c;
    public static final int default_title_indicator_clip_padding = 0x7f06008d;
    public static final int default_title_indicator_footer_indicator_height = 0x7f06008e;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f06008f;
    public static final int default_title_indicator_footer_line_height = 0x7f060090;
    public static final int default_title_indicator_footer_padding = 0x7f060091;
    public static final int default_title_indicator_text_size = 0x7f060092;
    public static final int default_title_indicator_title_padding = 0x7f060093;
    public static final int default_title_indicator_top_padding = 0x7f060094;

    static {
        default_circle_indicator_radius = 0x7f060086;
        default_circle_indicator_stroke_width = 0x7f060087;
    }
}
