package app.agents;

/**
 * The builder side of AddAgentModel: the id setter returns the builder so calls can be chained.
 */
public interface AddAgentModelBuilder {
    AddAgentModelBuilder withId(CharSequence sequence);
}
