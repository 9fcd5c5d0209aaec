package app.ui.error;

/**
 * Chainable builder view of the error model; AgentsErrorModel returns itself.
 */
public interface ErrorModelBuilder {
    ErrorModelBuilder id(CharSequence charSequence);
}
