/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications and stores refreshed
 * registration tokens. A message may first mark a saved agent active. Its title and body come from
 * the notification payload or the data map and may be replaced by local string resources, and
 * every data entry is copied into the tap intent. Messages with an image_thumbnail key go to the
 * image loader on the main thread, while the others are posted here with big-text style.
 * Dependencies are read from App.appComponent at construction, so the application's onCreate must
 * already have run.
 */
package cz.alrenex.bazos.firebase

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.agent2.AgentRepository
import app.image.ErrorLogger
import app.image.ImageLoadAction
import app.image.NotificationTarget
import app.library.AppExtensions.putStringPreference
import app.remote.ApiInteractor
import app.remote.PreferencesStore
import app.rx.applySchedulers
import app.ui.MainThreadHandler
import app.ui.PostRunnable
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.alrenex.bazos.App
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.domain.Country
import cz.alrenex.bazos.model.domain.agent.AgentCompositeId
import cz.alrenex.bazos.screens.main.MainActivity
import app.di.DaggerAppComponent
import io.reactivex.rxkotlin.subscribeBy
import java.util.Random
import javax.inject.Inject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var agentRepository: AgentRepository
    @Inject
    lateinit var apiInteractorProvider: ApiInteractor.ApiInteractors
    @Inject
    lateinit var spInteractor: PreferencesStore

    /**
     * Filled by hand from the component's providers; this runs when the service object is
     * constructed, before any callback.
     */
    init {
        val component = App.appComponent as DaggerAppComponent
        agentRepository = component.agentRepositoryProvider.get()
        apiInteractorProvider = component.apiInteractorProviderProvider.get()
        spInteractor = component.spInteractorProvider.get()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val map = remoteMessage.data
        if (map.isNotEmpty() && map.containsKey("agent_id") && map.containsKey("country")) {
            map["agent_id"].let {
                // A non-numeric or missing agent_id becomes -1, so "abc" gives
                // AgentCompositeId(-1, country); the result of the update is not observed.
                val agentId = it?.toLongOrNull() ?: -1L
                val country = map["country"].let { Country.fromCode(it) }
                val compositeId = AgentCompositeId(agentId, country)
                agentRepository.setActive(compositeId, true).subscribeBy()
            }
        }

        val clickAction = remoteMessage.notification?.clickAction ?: ""

        val localTitle = remoteMessage.notification?.titleLocalizationKey ?: ""
        val localBody = remoteMessage.notification?.bodyLocalizationKey ?: ""

        var title: String
        var body: String
        // Text from the notification payload takes priority; the data map's title and body are
        // used only when there is no notification part, and a missing value leaves an empty
        // string.
        if (remoteMessage.notification != null) {
            title = ""
            body = remoteMessage.notification?.body ?: ""
            remoteMessage.notification?.title?.let {
                title = it
            }
        } else {
            title = ""
            body = map["body"] ?: ""
            map["title"]?.let {
                title = it
            }
        }

        // Both keys must be non-empty for either one to apply. Each key is looked up as a string
        // resource name in the app package, and a result of 0 (no such resource) keeps the text
        // chosen above.
        if (localTitle.isNotEmpty() && localBody.isNotEmpty()) {
            val resourceLocalTitle = resources.getIdentifier(
                localTitle,
                "string",
                "cz.alrenex.bazos"
            )

            if (resourceLocalTitle != 0) {
                title = getString(resourceLocalTitle)
            }

            val resourceLocalBody = resources.getIdentifier(
                localBody,
                "string",
                "cz.alrenex.bazos"
            )
            if (resourceLocalBody != 0) {
                body = getString(resourceLocalBody)
            }
        }


        val notificationBuilder = NotificationCompat.Builder(
            this, "channel_all"
        )
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        // The defaults include the lights, so the builder also sets FLAG_SHOW_LIGHTS.
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)

        val defaults = Notification.DEFAULT_ALL

        notificationBuilder.setDefaults(defaults)

        // A click action becomes the intent's action string; otherwise MainActivity is opened
        // explicitly.
        val intent = if (clickAction.isNotEmpty()) {
            Intent(clickAction)
        } else {
            Intent(this, MainActivity::class.java)
        }

        // Every data entry, including agent_id and country, reaches the opened screen as a string
        // extra.
        map.keys.forEach {
            intent.putExtra(it, map[it])
        }
        // A random request code keeps each PendingIntent distinct, so a later message does not
        // reuse an earlier one's extras. FLAG_ONE_SHOT allows it to fire once; API 31+ requires
        // the mutability flag.
        val pendingIntent =
            PendingIntent.getActivity(this, random.nextInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (map.containsKey("image_thumbnail")) {
            val target = NotificationTarget(notificationBuilder, notificationManager)

            val imageLoadAction = ImageLoadAction(map, target)
            // The image load runs directly when already on the main thread and is posted to the
            // main handler otherwise; this branch never calls notify itself, but hands the builder
            // and manager to NotificationTarget.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                imageLoadAction(this)
            } else {
                MainThreadHandler.handler.post(PostRunnable(this, imageLoadAction))
            }
        } else {
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(body)
            notificationBuilder.setStyle(bigTextStyle)

            // A random id keeps each notification separate instead of replacing an earlier one.
            notificationManager.notify(random.nextInt(), notificationBuilder.build())
        }
    }

    override fun onNewToken(refreshedToken: String) {
        // The token is stored first; the server call is made only once a device id exists, and any
        // failure is only logged.
        putStringPreference(spInteractor.prefs, "firebase_token", refreshedToken)
        if (!spInteractor.getDeviceId().isNullOrEmpty()) {
            apiInteractorProvider.forDefaultCountry().resetPassword(refreshedToken)
                .applySchedulers()
                .subscribeBy(onError = { ErrorLogger.INSTANCE.invoke(it) })
        }
    }

    companion object {
        /**
         * Shared by all service instances for both the PendingIntent request codes and the
         * notification ids.
         */
        @JvmField
        val random = Random()
    }

}
