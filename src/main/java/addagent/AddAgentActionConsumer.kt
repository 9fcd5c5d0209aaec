package addagent

import app.common2.Optional
import app.rx.applySchedulers
import app.screens.addagent.AgentErrorSnackAction
import app.screens.addagent.AgentSavedTrackingAction
import app.screens.addagent.DismissViewAction
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter
import cz.alrenex.bazos.screens.agent.add.copy
import io.reactivex.functions.Consumer

/**
 * The form's inputs that the presenter acts on. Kind 0 takes a seek bar step of the radius, kind 1
 * a click of the save button, any other kind the typed agent name.
 */
class AddAgentActionConsumer(val presenter: AddAgentPresenter, val kind: Int) : Consumer<Any> {

    override fun accept(value: Any) {
        with(presenter) {
            when (kind) {
                // The seek bar is zero-based (progress 0 is the first radius step), and its steps
                // above 20 km are 5 km wide.
                0 -> updateViewModel(viewModel.copy(radius = radiusComputer.scaleCount((value as Int) + 1)))
                1 -> save()
                else -> updateViewModel(viewModel.copy(agentName = value as String))
            }
        }
    }

    /**
     * An agent needs at least one of its name, search, category, section or city. A new agent is
     * posted, an edited one sent as an edit: the repository's activateAgent and deactivateAgent
     * are named after the API calls they wrap (agent edit and agent post).
     */
    private fun AddAgentPresenter.save() {
        val request = createAgentParams()
        if (request.name == null) {
            onViewReady { DismissViewAction.INSTANCE.invoke(this, it) }
            return
        }
        val saving = if (isEditing) agentRepository.activateAgent(request) else agentRepository.deactivateAgent(request)
        saving
            .applySchedulers()
            .subscribe({ activation ->
                val agentId = Optional(activation.value?.compositeId ?: agentId)
                onViewReady { AgentSavedTrackingAction(this@save, agentId).invoke(this, it) }
            }, { error ->
                onViewReady { AgentErrorSnackAction(error).invoke(this, it) }
            })
            .addToDisposables()
    }
}
