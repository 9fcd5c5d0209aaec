package app.dateformats;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * Date formats of the server's answers.
 */
public final class DateFormats {
    public static final DateFormats INSTANCE = new DateFormats();

    /**
     * The "from" time of a review (ratings.php), e.g. "2024-03-01 14:05:00".
     */
    public static final DateTimeFormatter RATING_DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private DateFormats() {
    }
}
