package app.divider;

/**
 * Chaining setters of the loading-more row model.
 */
public interface ProgressModelBuilder {
    ProgressModelBuilder withId(CharSequence key);
}
