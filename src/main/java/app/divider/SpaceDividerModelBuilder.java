package app.divider;

/**
 * The builder side of SpaceDividerModel_: the id setter returns the builder so calls can be
 * chained.
 */
public interface SpaceDividerModelBuilder {
    SpaceDividerModelBuilder withId(CharSequence id);
}
