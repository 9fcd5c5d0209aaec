/*
 * Turns an agent-item click into an AgentClickAction queued through the presenter's onViewReady.
 */
package app.agent3

import cz.alrenex.bazos.screens.agent.list.AgentsPresenter

import app.adtype.OneArgFunction

class AgentClickAdapter(val presenter: AgentsPresenter) : OneArgFunction<AgentItem, Unit> {
    override fun invoke(agent: AgentItem) {
        presenter.onViewReady(onNext = AgentClickAction(agent))
    }
}
