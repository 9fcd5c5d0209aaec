/*
 * Bundles several unrelated callbacks into one ThrowingConsumer whose private constructor stores a
 * numeric kind with two objects, target and argument. Each public constructor fixes the kind for
 * one pairing of types, and accept() branches on that kind to cast the stored objects back and act
 * on them with the incoming result. Depending on the kind, the consumer publishes launcher
 * shortcuts, updates screen state, redraws a speech background, reformats a price field, tracks a
 * verification event, or shows item lists and price-filter results. Nothing is shared between
 * instances, and each consumer keeps only the two objects given at construction.
 */
package app.actions

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import app.ad.validation.AddAdView
import app.adreport.AdReportConsumer
import app.adreport.AdReportView
import app.adreport.ShowMarkingAction
import app.agent.AgentBasicData
import app.agent.AgentMinimalData
import app.itemselection.Item
import app.itemselection.ItemsView
import app.library.getStringFromRes
import app.brasalix.BrasaLixView
import app.screens.addagent.AddAgentFragment
import app.screens.addagent.AddAgentUi
import app.screens.addagent.HideProgressAction
import app.suggestions.CategorySuggestion
import app.verify.CodeVerificationView
import ads.search.AdsDelivery
import colors.ColorUtils
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.Filters
import cz.alrenex.bazos.model.NotificationFrequency
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.ZipGeoCode
import cz.alrenex.bazos.screens.add.AddAdPresenter
import cz.alrenex.bazos.screens.add.SpeechBackground
import cz.alrenex.bazos.screens.ads.AdsPresenter
import cz.alrenex.bazos.screens.agent.add.AddAgentPresenter
import cz.alrenex.bazos.screens.confirm.VerifyCodePresenter
import cz.alrenex.bazos.screens.detail.adreport.AdReportPresenter
import cz.alrenex.bazos.screens.detail.emailreply.EmailReplyPresenter
import cz.alrenex.bazos.screens.filters.suggestions.KwSuggestPresenter
import cz.alrenex.bazos.screens.filters.suggestions.LocationType
import cz.alrenex.bazos.screens.itemselection.ItemSelectionPresenter
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.brasalix.BrasaLixPresenter
import dimens.DimensionUtils
import emailreply.EmailReplyConsumer
import emailreply.EmailReplyView
import emailreply.ReplyChainFunction
import emailreply.ShowSendingAction
import functional.ConsumerObserver
import functional.ThrowingConsumer
import location.filter.views.PriceRangeFormatter
import reactive.MappedSingle
import schedulers.applySchedulers
import schedulers.toSingle
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The private constructor lets only the public constructors below set kind, so each kind is always
 * paired with the target and argument types its branch casts to.
 */
class ActionConsumer private constructor(
  // Selects which of the bundled actions accept() performs.
  val kind: Int,
  val target: Any?,
  val argument: Any?,
) : ThrowingConsumer<Any?> {

  /**
   * Kind 0 expects the result to be a list of agents and turns them into launcher shortcuts.
   */
  constructor(shortcutManager: ShortcutManager, shortcutUpdater: ShortcutUpdater) : this(0, shortcutManager, shortcutUpdater)

  constructor(presenter: AddAdPresenter, latLng: LatLng) : this(2, presenter, latLng)

  constructor(speechBackground: SpeechBackground, view: View) : this(3, speechBackground, view)

  constructor(presenter: AdsPresenter, view: AdsDelivery) : this(4, presenter, view)


  /**
   * Kind 14 has no branch of its own in accept(), so it reaches the else branch, which is the only
   * branch that reads BrasaLix objects.
   */
  constructor(presenter: BrasaLixPresenter, view: BrasaLixView) : this(14, presenter, view)

  /**
   * Kind 8 expects a Boolean result that switches the field between raw-number editing and
   * formatted display.
   */
  constructor(priceFormatter: PriceRangeFormatter, editText: EditText) : this(8, priceFormatter, editText)

  constructor(view: CodeVerificationView, presenter: VerifyCodePresenter) : this(9, view, presenter)

  constructor(view: AddAdView, presenter: AddAdPresenter) : this(1, view, presenter)


  constructor(suggestion: CategorySuggestion, presenter: KwSuggestPresenter) : this(12, suggestion, presenter)

  constructor(view: ItemsView, presenter: ItemSelectionPresenter) : this(13, view, presenter)

  /**
   * The result's expected type also depends on kind, for example a List for 0, 12 and 13, and a
   * Boolean for 8.
   */
  override fun accept(agumentResult: Any?) {
    // Every branch casts target, argument or the result without checks, so an instance whose
    // result has the wrong type throws ClassCastException instead of being ignored.
    when (kind) {
      // setDynamicShortcuts replaces the whole set of dynamic shortcuts, so agents that are
      // missing from this list lose their shortcut.
      0 -> {
        val shortcutUpdater = argument as ShortcutUpdater
        (target as ShortcutManager).setDynamicShortcuts(
          (agumentResult as List<AgentMinimalData>)
            .mapIndexed { index, agent ->
              val intent = Intent(shortcutUpdater.context, MainActivity::class.java).apply {
                action = "cz.alrenex.bazos.ACTION_AGENT"
                putExtra("SHORTCUT_AGENT_SERVER_ID_EXTRA", agent.compositeId.id.toString())
                putExtra("SHORTCUT_AGENT_DOMAIN_ID_EXTRA", agent.compositeId.domainId.value)
              }
              // Ids come from list position, such as agent0 and agent1, so a shortcut id follows
              // an agent's place in the list rather than the agent itself.
              ShortcutInfo.Builder(shortcutUpdater.context, "agent$index")
                .setShortLabel(agent.name ?: getStringFromRes(shortcutUpdater.context, R.string.tab_agent))
                .setIcon(Icon.createWithResource(shortcutUpdater.context, R.drawable.ic_shortcuts_agents))
                .setIntent(intent)
                .build()
            }
        )
      }

      1 -> (target as AddAdView).run {
        // In edit mode only the keyboard is hidden; otherwise progress is hidden and the presenter
        // is flagged so it refreshes later.
        if (isEditMode()) hideKeyboard()
        else {
          hideProgress()
          (argument as AddAdPresenter).needsRefresh = true
        }
      }
      2 -> (target as AddAdPresenter).run {
        location = argument as LatLng
      }
      3 -> (target as SpeechBackground).run {
        val view = argument as View
        // Ripples are created with offsets of 24 dp and 10 dp. With a 100 px wide view at density
        // 1, the volume view below gets radii of 50+16=66 and 50+40=90 around the view's center.
        ripples = listOf(
          createRipple(view, DimensionUtils.dpToPx(context, 24)),
          createRipple(view, DimensionUtils.dpToPx(context, 10))
        )
        volumeView = SpeechBackground.VolumeView(
          view.left + view.width / 2,
          view.top + view.height / 2,
          view.width / 2 + DimensionUtils.dpToPx(context, 16),
          view.width / 2 + DimensionUtils.dpToPx(context, 40),
          ColorUtils.getColor(this, R.color.buttonsPrimaryEnabled)
        )
        // Redraws so the new ripples and volume view appear immediately.
        invalidate()
      }
      4 -> (target as AdsPresenter).run {
        // Only searchOptions is cleared and the other filters are kept; if filters is null it
        // stays null.
        filters = filters?.copy(searchOptions = null)
        resetAds()
        (argument as AdsDelivery).showMessage(null)
      }
      8 -> (target as PriceRangeFormatter).run {
        val editText = argument as EditText
        val oldValue = editText.text.toString()
        if (agumentResult as Boolean) {
          // When the result is true, input is limited to 8 characters, and the currency symbol
          // plus one following character are dropped before parsing. For example, with symbol "$",
          // the text "$ 1,200" becomes "1,200", which parses in a US locale to 1200 and is written
          // back as "1200".
          editText.filters = arrayOf(InputFilter.LengthFilter(8))
          editText.setText(
            if (oldValue.isBlank())
              null
            else NumberFormat.getNumberInstance(Locale.getDefault())
              .parse(oldValue.drop(currencySymbol.length + 1))
              ?.toString()
          )
        } else {
          // When the result is false, the length limit is removed so the longer formatted text
          // fits.
          editText.filters = emptyArray()
          editText.setText(formatPrice(oldValue))
        }
      }

      9 -> (argument as VerifyCodePresenter).run {
        (target as CodeVerificationView).clearError()
        // Elapsed time since the code request is sent in whole seconds. For example, a request at
        // 5,000 ms and a check at 65,000 ms report 60.
        val timePassed = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) -
            phoneNumberVerificationRepository.requestedAt
        faTracker.trackEvent(
          AnalyticsEvent.PHONE_VERIFICATION_CODE_VERIFY,
          bundleOf("spent_time" to timePassed.toInt(DurationUnit.SECONDS))
        )
      }

      12 -> KwSuggestPresenter.showTags(
        target as CategorySuggestion,
        argument as KwSuggestPresenter,
        agumentResult as List<Any?>
      )
      13 -> (argument as ItemSelectionPresenter).run {
        // predefined all item in top
        val list = mutableListOf<Item>()
        // The all-items entry is added only when allItemName is set, and it counts as selected
        // when no other item is selected.
        allItemName?.let {
          list.add(
            Item(
              "ALL_ITEMS_ID",
              resourceRetriever.getString(it),
              selectedItem == null,
            )
          )
        }

        list.addAll(agumentResult as List<Item>)
        (target as ItemsView).showItems(list)
      }

      else -> (target as BrasaLixPresenter).run {
        val view = argument as BrasaLixView
        // If either bound is empty the order check is skipped, because a one-sided range cannot be
        // inverted.
        if (priceTo.isEmpty() || priceFrom.isEmpty()) {}
        else if (priceFrom.toInt() > priceTo.toInt()) {
          view.showSnack(R.string.filters_error_prices)
          return@run
        }
        // Empty bounds are passed as null. For example, from "500" and to "" returns ("500",
        // null).
        view.returnPriceResult(priceFrom.ifEmpty { null }, priceTo.ifEmpty { null })
      }
    }
  }
}
