package sections

import android.os.Bundle
import app.agent.AgentBasicData
import app.rx.applySchedulers
import app.screens.addagent.HideProgressAction
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.NotificationFrequency
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter
import cz.alrenex.bazos.screens.agent.add.copy
import cz.alrenex.bazos.screens.filters.suggestions.LocationType
import io.reactivex.functions.Consumer
import logging.Logger

/**
 * Fills the agent form once the sections are loaded: in edit mode from the stored agent paired
 * with them, otherwise from the "filters" bundle of the arguments, if any. The category of an
 * edited agent is looked up by its title among its section's categories.
 */
class AgentSectionsConsumer(
  val target: AddAgentPresenter,
  val argument: Bundle,
) : Consumer<Pair<AgentBasicData?, List<Section>>> {

  override fun accept(agumentResult: Pair<AgentBasicData?, List<Section>>) {
      target.run {
        val (agent, sections) = agumentResult as Pair<AgentBasicData?, List<Section>>
        // When editing with a null agent, nothing is updated.
        if (isEditing) {
          if (agent != null) {
            updateViewModel(
              viewModel.copy(
                searchOptions = agent.searchOptions,
                priceFrom = agent.price?.from,
                priceTo = agent.price?.to,
                locationType = if (agent.location == null) LocationType.ANYWHERE else LocationType.STATIC_LOCATION,
                zipGeoCode = agent.location?.let {
                  ZipGeoCode(it.zipCode, it.postOffice, it.latLng)
                },
                radius = agent.location?.distance,
                realEstateType = agent.realEstateType,
                agentName = agent.name,
                notificationFrequency = NotificationFrequency.findByHourCount(agent.notificationFrequencyInHours)
              )
            )
            // If no section matches the agent's section id, only the first update applies and no
            // categories are loaded.
            val section = sections.firstOrNull { it.id.idValue == agent.section?.id } ?: return@run
            val categoryTitle = agent.category?.name

            // Category is cleared here and restored below from categoryTitle. Only the
            // "RE" section keeps the agent's realEstateType; other sections reset it to
            // NOT_SELECTED.
            updateViewModel(
              if (section.id.idValue != "RE")
                viewModel.copy(
                  section = section,
                  category = null,
                  realEstateType = TransactionType.NOT_SELECTED,
                  showRealities = false
                )
              else
                viewModel.copy(
                  section = section,
                  category = null,
                  showRealities = true
                )
            )
            // Registered with the presenter's disposables so it is disposed with them; errors are
            // only logged.
            apiInteractor
              .getCategories(section.id.idValue)
              .applySchedulers()
              .subscribe({ categories ->
        updateViewModel(
          viewModel.copy(
            category = categories.firstOrNull { it.title == categoryTitle },
          )
        )
              }, { Logger.log(it) })
              .addToDisposables()
          }
        } else {
          val filters = (argument as Bundle).getParcelable<Filters>("filters")
          if (filters != null) {
            updateViewModel(
              viewModel.copy(
                section = filters.section,
                category = filters.category,
                searchOptions = filters.searchOptions,
                priceFrom = filters.priceFrom,
                priceTo = filters.priceTo,
                locationType = filters.locationType,
                zipGeoCode = filters.zipGeoCode,
                radius = filters.radius,
                realEstateType = filters.realEstateType,
                showRealities = filters.section?.id?.idValue == "RE",
                notificationFrequency = NotificationFrequency.findByHourCount(
                  spInteractor.prefs.getInt("agent_frequency", 2).plus(1)
                )
              )
            )
            // Progress is hidden only in this branch, after prefilling from the "filters" bundle.
            onViewReady { HideProgressAction.INSTANCE.invoke(this, it) }
          } else {
            updateViewModel(
              viewModel.copy(
                section = null,
                category = null,
                notificationFrequency = NotificationFrequency.findByHourCount(
                  spInteractor.prefs.getInt("agent_frequency", 2).plus(1)
                )
              )
            )
          }
        }
      }
  }
}
