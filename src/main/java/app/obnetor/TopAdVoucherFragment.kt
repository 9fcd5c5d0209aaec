/*
 * Android fragment that serves as the view for TopAdVoucherPresenter. It builds TopAdVoucherLayout
 * in code, exposes pay clicks and code edits as Rx streams, and applies the presenter's commands
 * to the widgets. A successful promotion shows a toast and goes back. A created ad is logged, then
 * the fragment caches photos from AddAdFragment, clears the back stack and opens AdAddedFragment.
 * A layout listener hides the activity's bottom bar while the keyboard is open.
 */
package app.obnetor

import app.ad.validation.AddAdFragment
import app.dallanix.AdAddedFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import cz.alrenex.bazos.AnalyticsEvent
import cz.alrenex.bazos.PreferenceKey
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.screens.main.MainActivity
import cz.alrenex.bazos.screens.top.voucher.TopAdVoucherPresenter
import cz.alrenex.bazos.utils.ScreenViewLoggingPoint
import app.helpers.isKeyboardVisible
import app.helpers.setTextIfChanged
import io.reactivex.Observable
import app.limitdialog.TopMaxCountDialog
import app.registry.Binding
import state.AdAnalyticsMapper
import app.ui.BasePresenterFragment

@Binding(TopAdVoucherPresenter::class)
class TopAdVoucherFragment : BasePresenterFragment<TopAdVoucherPresenter>(), TopAdVoucherView {

	/**
	 * Assigned in onCreateView, so any view method that runs before that would throw on access.
	 */
	lateinit var layout: TopAdVoucherLayout
	/**
	 * Last keyboard state seen by the layout listener, so the bottom bar is toggled only when that
	 * state changes.
	 */
	private var keyboardVisible: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// A null savedInstanceState limits the dialog to first creation, so recreating the
		// fragment doesn't show it again. It appears only in mode 0 when the ad cannot be topped.
		if (savedInstanceState == null && presenter.mode == 0 && !presenter.ad.isTopPossible) {
			TopMaxCountDialog().show(childFragmentManager, TopMaxCountDialog::class.java.name)
		}
	}

	@SuppressLint("MissingSuperCall")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The layout is built in code, so the inflater and container are unused.
		layout = TopAdVoucherLayout(requireContext())
		return layout.view
	}

	override fun onInitActionBar(actionBar: ActionBar?, toolbar: Toolbar?) {
		super.onInitActionBar(actionBar, toolbar)
		actionBar?.setDisplayHomeAsUpEnabled(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// hides the bottom bar while the keyboard is open and brings it back once it closes
		view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// onGlobalLayout fires on every layout pass, so the result is compared with the
				// stored state instead of being acted on directly.
				val isKeyboardVisible = isKeyboardVisible(view)

				if (keyboardVisible != isKeyboardVisible) {
					if (isKeyboardVisible) {
						if (activity is MainActivity) {
							(activity as MainActivity).setBottomBarVisible(false)
						}
					} else {
						// Shows the bar again 100 ms later on the main looper. The safe cast does
						// nothing if the fragment is no longer attached to a MainActivity.
						Handler(Looper.getMainLooper()).postDelayed({ (activity as? MainActivity)?.setBottomBarVisible(true) }, 100)
					}
				}

				// Updated on every pass, whether or not the state changed.
				keyboardVisible = isKeyboardVisible
			}
		})
	}

	override fun getPayClicks(): Observable<Unit> = layout.btnPay.clicks()

	override fun setInfoText(text: CharSequence) {
		layout.txtInfo.text = text
	}

	override fun setSubmitEnabled(enabled: Boolean) {
		layout.btnPay.isEnabled = enabled
	}

	override fun resetForm() {
		layout.txtInputLayoutCode.error = null
	}

	override fun setCodeVisible(isVisible: Boolean) {
		layout.layoutInfoText.visibility = if (isVisible) View.VISIBLE else View.GONE
	}

	/**
	 * skipInitialValue drops the text present at subscription time, so only user edits reach the
	 * code consumer.
	 */
	override fun getCodeChanges(): Observable<String> = layout.codeInput.textChanges().skipInitialValue().map { it.toString() }

	override fun setCode(code: String) {
		layout.codeInput.setTextIfChanged(code)
	}

	override fun showError(message: String) {
		layout.txtInputLayoutCode.error = message
	}

	override fun showSuccess() {
		Toast.makeText(requireActivity(), getString(R.string.top_ad_success_message), Toast.LENGTH_SHORT).show()
		// Leaves the screen right after the toast is queued.
		activity?.onBackPressed()
	}

	override fun getTitle(): String = getString(R.string.top_ad_title)

	override fun getScreenViewLoggingPoint(): ScreenViewLoggingPoint = ScreenViewLoggingPoint.ON_RESUME

	override fun getScreenName(): AnalyticsEvent = AnalyticsEvent.TOP_AD_VOUCHER_SCREEN

	/**
	 * Mode 1 is logged as a new-ad save, and any other mode as an edit save.
	 */
	override fun showAd(ad: Ad) {
		if (presenter.mode == 1) {
			faTracker.trackEvent(AnalyticsEvent.NEW_AD_SAVE, AdAnalyticsMapper.toBundle(ad))
		} else {
			faTracker.trackEvent(AnalyticsEvent.EDIT_AD_SAVE, AdAnalyticsMapper.toBundle(ad))
		}
		faTracker.setIntProperty(PreferenceKey.PUBLISHED_ADS, 1)

		val manager = requireActivity().supportFragmentManager
		(manager.findFragmentByTag(AddAdFragment::class.java.name) as AddAdFragment).cachePhotos()
		// A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry.
		manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

		// Not added to the back stack, so the added-ad screen becomes the bottom of the emptied
		// stack. The new ad and mode 1 are passed as arguments.
		fragmentActivity.showFragment(
				AdAddedFragment().apply { arguments = bundleOf("ad" to ad, "mode" to 1) },
				AdAddedFragment::class.java.name, addToBackstack = false)
	}

	override fun setLoading(isLoading: Boolean) {
		if (isLoading) showProgressDialog(getString(R.string.top_ad_progress_message)) else hideProgressDialog()
	}
}
