package ui.agent;

/**
 * The builder side of AgentItemModel: the id setter returns the builder so calls can be chained.
 */
public interface AgentItemModelBuilder {
    AgentItemModelBuilder withId(Number[] numbers);
}
