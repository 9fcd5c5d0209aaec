package app.agent3

/**
 * Opens the ads found by the clicked agent.
 */
class AgentClickAction(val agent: AgentItem) : (AgentView, AgentView) -> Unit {
    override fun invoke(view: AgentView, it: AgentView) {
        view.openBraneTec(agent.compositeId)
    }
}
