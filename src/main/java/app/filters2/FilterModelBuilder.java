package app.filters2;

/**
 * Chainable setters for a filter row model's text, last-row flag and id.
 */
public interface FilterModelBuilder {

    FilterModelBuilder isLast(boolean isLast);

    FilterModelBuilder filter(String filter);

    FilterModelBuilder id(CharSequence id);

}
