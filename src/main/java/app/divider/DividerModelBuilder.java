package app.divider;

/**
 * The builder side of DividerModel: the id setter returns the builder so calls can be chained.
 */
public interface DividerModelBuilder {
    DividerModelBuilder withId(CharSequence id);
}
