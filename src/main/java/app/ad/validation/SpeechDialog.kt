/*
 * Shows a bottom sheet where the user dictates the ad description. The Speech singleton reports to
 * it as its SpeechDelegate. onCreateView builds the layout: a SpeechBackground holding a title,
 * close, confirm and backspace buttons, and a microphone, each wired to a SpeechButtonListener.
 * onResume starts recognition and onPause stops it. setListening keeps the listening flag, icon,
 * title, background animation and the presenter's query in step. The parent fragment must be an
 * AddAdFragment, because several methods cast parentFragment to it.
 */
package app.ad.validation

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.bridge.onViewReady
import cz.alrenex.bazos.screens.add.currentAd
import colors.ColorUtils
import app.resources.resolveAttribute
import app.resources.resolveString
import app.text.txtDescriptionNormal
import app.util.setIconRes
import app.util.setTextRes
import dimens.DimensionUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding2.view.preDraws
import cz.alrenex.bazos.R
import cz.alrenex.bazos.screens.add.SpeechBackground
import java.util.Date
import java.util.concurrent.Callable
import net.gotev.speech.GoogleVoiceTypingDisabledException
import net.gotev.speech.Speech
import net.gotev.speech.SpeechRecognitionNotAvailable
import org.jetbrains.anko.custom.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.padding
import net.gotev.speech.SpeechDelegate

class SpeechDialog : BottomSheetDialogFragment(), SpeechDelegate {
    /**
     * Assigned only in onCreateView. Reading it earlier, for example through setListening or
     * onSpeechRmsChanged, throws UninitializedPropertyAccessException.
     */
    lateinit var background: SpeechBackground
    lateinit var microphoneView: ImageView
    lateinit var txtTitle: TextView
    /**
     * Starts true and is read directly by SpeechButtonListener to decide between stopping and
     * starting recognition.
     */
    @JvmField
    var listening = true

    fun setListening(listening: Boolean) {
        this.listening = listening
        microphoneView.setIconRes(
            if (listening) R.drawable.ic_microphone_enabled else R.drawable.ic_microphone_disabled
        )
        txtTitle.setTextRes(
            if (listening) R.string.add_ad_speech_to_text_listening else R.string.add_ad_speech_to_text_tap_to_listen
        )
        // When not listening, the volume circle and ripples are removed and the presenter's query
        // is cleared.
        if (!listening) {
            background.volumeView = null
            background.ripples = emptyList()
            val currentFragment = parentFragment as AddAdFragment
            currentFragment.presenter.query = ""
        } else {
            // Waits for the microphone's next pre-draw so its position and size are laid out
            // before geometry is computed. Returning true lets that draw go ahead, and
            // firstOrError takes that single event.
            background.microphoneView?.let { microphone ->
                microphone.preDraws(Callable { true })
                    .firstOrError()
                    .subscribe({ background.run {
        val view = microphone
        // Two ripples are placed around the microphone, at 24dp and at 10dp.
        ripples = listOf(
          createRipple(view, DimensionUtils.dpToPx(context, 24)),
          createRipple(view, DimensionUtils.dpToPx(context, 10))
        )
        // The circle is centred on the microphone, and its radius ranges from half the icon width
        // plus 16dp up to half the width plus 40dp. Example at density 1 with a 48px icon:
        // minRadius 40 and maxRadius 64.
        volumeView = SpeechBackground.VolumeView(
          view.left + view.width / 2,
          view.top + view.height / 2,
          view.width / 2 + DimensionUtils.dpToPx(context, 16),
          view.width / 2 + DimensionUtils.dpToPx(context, 40),
          ColorUtils.getColor(this, R.color.buttonsPrimaryEnabled)
        )
        // Redraws the background so the new ripples and volume circle appear.
        invalidate()
                    } }, { it.printStackTrace() })
            }
            val currentFragment = parentFragment as AddAdFragment
            val currentDescription = currentFragment.presenter.currentAd.description
            // The query is set to the current description, or to "" when that is null.
            currentFragment.presenter.query = if (currentDescription == null) "" else currentDescription
        }
    }

    override fun onSpeechPartialResults(results: List<String>) {
        val presenter = (parentFragment as AddAdFragment).presenter
        // Each batch of partial results goes to the presenter wrapped in a SpeechResultsAction, so
        // text updates while the user is still speaking.
        presenter.onViewReady(action = SpeechResultsAction(presenter, results))
    }

    override fun onSpeechResult(result: String) {
        // The final result switches the dialog to not listening.
        setListening(false)
    }

    override fun onSpeechRmsChanged(value: Float) {
        val baseRadius = -2f
        val baseRadiusShift = 10f - -2f
        // Clamps the value to -2..10 and maps it to 0..1
        val valuePerUnit = (Math.min(10f, Math.max(baseRadius, value)) - baseRadius) / baseRadiusShift
        background.volumeView?.let { volumeView ->
            volumeView.animator?.cancel()
            // Example: with minRadius 40, maxRadius 64 and 0.5, the new radius is 52.
            val newRadius = (valuePerUnit * (volumeView.maxRadius - volumeView.minRadius) + volumeView.minRadius).toInt()
            // ObjectAnimator drives "radius" through the view's setRadius setter. The short 50 ms
            // step keeps the circle following the volume closely.
            val animator = ObjectAnimator.ofInt(volumeView, "radius", newRadius).setDuration(50)
            volumeView.animator = animator
            animator.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Removes the dim so the ad form behind the sheet stays fully visible.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val backgroundView = with(requireContext()) {
            customView<SpeechBackground> {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, dip(208))
                this@SpeechDialog.txtTitle = txtDescriptionNormal {
                    setText(R.string.add_ad_speech_to_text_listening)
                }.also {
                    it.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL).apply {
                        topMargin = dip(23)
                    }
                }
                imageView {
                    padding = dip(16)
                    this.background = resolveAttribute(R.attr.selectableItemBackground)
                    contentDescription = resolveString(R.string.add_ad_speech_to_text_cancel_listening)
                    // The kinds given to the listeners are 0 for close and 1 for confirm, which
                    // both dismiss. Kind 2 is backspace, and kind 3 is the microphone, which falls
                    // to the listener's start-listening branch.
                    setOnClickListener(SpeechButtonListener(this@SpeechDialog, 0))
                    setImageResource(R.drawable.ic_close_stt)
                }.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.TOP or Gravity.END)
                imageView {
                    padding = dip(16)
                    this.background = resolveAttribute(R.attr.selectableItemBackground)
                    contentDescription = resolveString(R.string.add_ad_speech_to_text_confirm_listening)
                    setOnClickListener(SpeechButtonListener(this@SpeechDialog, 1))
                    setImageResource(R.drawable.ic_stt_succeed)
                }.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END).apply {
                    rightMargin = dip(12)
                }
                imageView {
                    padding = dip(16)
                    this.background = resolveAttribute(R.attr.selectableItemBackground)
                    contentDescription = resolveString(R.string.add_ad_speech_to_text_stop_listening)
                    setOnClickListener(SpeechButtonListener(this@SpeechDialog, 2))
                    setImageResource(R.drawable.ic_backspace)
                }.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.START).apply {
                    leftMargin = dip(23)
                }
                this@SpeechDialog.microphoneView = imageView {
                    contentDescription = resolveString(R.string.add_ad_speech_to_text_start_listening)
                    setOnClickListener(SpeechButtonListener(this@SpeechDialog, 3))
                    setImageResource(R.drawable.ic_microphone_enabled)
                }.also {
                    it.layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
                }
                // The background keeps this view and reads it back as microphoneView in
                // setListening to place the ripples and volume circle.
                setMicrophoneView(this@SpeechDialog.microphoneView)
            }
        }
        background = backgroundView
        return backgroundView
    }

    override fun onPause() {
        super.onPause()
        // Recognition is stopped whenever the dialog leaves the foreground, and
        // setListening(false) then clears the query.
        stopListening()
    }

    override fun onResume() {
        super.onResume()
        // Recognition starts again each time the dialog returns to the foreground.
        startListening()
    }

    fun startListening() {
        try {
            Speech.getInstance().startListening(this)
            // Reached only if the call above does not throw. On either exception the stack trace
            // is printed and the dialog switches to not listening so a tap can retry.
            setListening(true)
        } catch (ex: SpeechRecognitionNotAvailable) {
            ex.printStackTrace()
            setListening(false)
        } catch (e: GoogleVoiceTypingDisabledException) {
            e.printStackTrace()
            setListening(false)
        }
    }

    fun stopListening() {
        // Stops recognition unless the stop request is throttled
        Speech.getInstance().stopListening()
        // Runs whether or not the stop request went through, so the UI always shows the
        // not-listening state.
        setListening(false)
    }

    /**
     * Nothing changes at the start of speech, because startListening has already put the UI in the
     * listening state.
     */
    override fun onStartOfSpeech() {
    }
}
