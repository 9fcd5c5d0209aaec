package app.adlist;

/**
 * Chaining setters of the generated ad linear model.
 */
public interface AdLinearModelBuilder {
    AdLinearModelBuilder id(CharSequence key);
}
