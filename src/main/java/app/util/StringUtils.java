package app.util;

/**
 * Text helpers for values sent in HTTP headers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Drops every character an HTTP header value may not hold: anything but tab and printable
     * ASCII (0x20 to 0x7E).
     */
    public static String sanitize(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\t' || (c >= 0x20 && c <= 0x7E)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
