package cz.alrenex.bazos.model.api;

public final class StringAppender {

    // Appends the string and the char to the builder and returns its whole content
    public static String concatWithChar(StringBuilder sb, String input, char ch) {
        // The builder keeps both appends, so repeated calls on one builder accumulate earlier
        // content.
        sb.append(input);
        sb.append(ch);
        return sb.toString();
    }

}
