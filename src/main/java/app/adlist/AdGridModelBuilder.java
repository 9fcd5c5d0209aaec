package app.adlist;

/**
 * Chaining setters of the generated ad grid model.
 */
public interface AdGridModelBuilder {
    AdGridModelBuilder id(CharSequence key);
}
