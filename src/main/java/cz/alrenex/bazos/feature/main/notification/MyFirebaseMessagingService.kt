/*
 * Turns Firebase Cloud Messaging pushes into an optional agent sync plus a system notification,
 * and forwards refreshed push tokens to the token store. For each message, a parseable agent id
 * and a known country start a sync on the agent coroutine scope, separately from building the
 * notification. The title and body come from the notification block, else the data payload, and
 * are replaced by string resources when both localization keys resolve. A thumbnail URL, if
 * present, is loaded synchronously to choose between big-picture and big-text styles. Dependencies
 * come lazily from DependencyProvider.
 */
package cz.alrenex.bazos.feature.main.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import app.AppContextHolder
import app.AppContextProvider
import coil.Coil
import coil.executeBlocking
import coil.request.ImageRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import country.Country
import cz.alrenex.bazos.R
import cz.alrenex.bazos.core.logic.feature.agent.domain.AgentCompositeId
import cz.alrenex.bazos.feature.main.MainActivity
import kotlinx.coroutines.launch
import logging.Logger
import messaging.DependencyProvider
import messaging.LogException
import messaging.TokenLogMessage
import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Lazy delegates defer each lookup until a callback first needs it, when the service is
     * already attached to its context.
     */
    private val repository by lazy { DependencyProvider.getRepository(this) }
    private val preferences by lazy { DependencyProvider.getPreferences(this) }
    private val agentScope by lazy { DependencyProvider.getAgentCoroutineScope(this) }
    private val appContextHolder: AppContextProvider by lazy { DependencyProvider.getAppContextHolder(this) }
    private val tokenStore by lazy { DependencyProvider.getTokenStore(this) }

    /**
     * Handles incoming messages from mobile push notification service
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // get payload
        val payload = message.data

        // extract agentId and country
        val agentId: Long? = (payload["agent_id"] as String?)?.toLongOrNull()
        // A sync is scheduled only when this result differs from Country.NONE and the agent id
        // parsed as a Long.
        val country = Country.fromCode(payload["country"] as String?)

        // if valid agent id and country are obtained, trigger sync
        if (agentId != null && country != Country.NONE) {
            val compositeId = AgentCompositeId(agentId, country)
            // launch agent sync
            agentScope.launch {
                // Runs asynchronously, so the notification below is built and shown without
                // waiting for the sync.
                repository.scheduleSyncIfAppropriate(compositeId)
            }
        }

        // extract title and body text from message notification info, fallback to data payload
        var clickAction = message.notification?.clickAction ?: ""
        val titleLocKey = message.notification?.titleLocalizationKey ?: ""
        val bodyLocKey = message.notification?.bodyLocalizationKey ?: ""
        var body = payload["body"] as String? ?: ""
        var title = payload["title"] as String? ?: ""

        // notification info takes precedence over the data payload
        message.notification?.let {
            // When a notification block exists, its values win even if null, so a payload title
            // "Sale" becomes "" when the block carries no title.
            body = message.notification?.body ?: ""
            title = message.notification?.title ?: ""
        }

        // resolve localized title and body from string resources
        if (titleLocKey.isNotEmpty() && bodyLocKey.isNotEmpty()) {
            // Resolution runs only when both keys are non-empty; getIdentifier returns 0 for an
            // unknown name, which leaves the earlier title or body unchanged.
            val id: Int = resources.getIdentifier(
                titleLocKey,
                "string",
                (appContextHolder as AppContextHolder).context.packageName
            )
            if (id != 0) {
                title = getString(id)
            }
            val bodyId: Int = resources.getIdentifier(
                bodyLocKey,
                "string",
                (appContextHolder as AppContextHolder).context.packageName
            )
            if (bodyId != 0) {
                body = getString(bodyId)
            }
        }

        // build cancellable notification, allow vibration
        val notificationBuilder = NotificationCompat.Builder(this, "channel_all").apply {
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            setSmallIcon(R.drawable.ic_notification)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            val intent: Intent = if (clickAction.isNotEmpty()) {
                // Restricting the implicit intent to this app's package keeps the action from
                // resolving to other apps.
                Intent(clickAction).setPackage(packageName)
            } else {
                Intent(this@MyFirebaseMessagingService, MainActivity::class.java)
            }
            // Every payload entry, including agent_id and country, is copied as an extra so the
            // opened screen can read it.
            for (key in payload.keys) {
                intent.putExtra(key, payload[key])
            }
            setContentIntent(
                requireNotNull(
                    PendingIntent.getActivity(
                        this@MyFirebaseMessagingService,
                        Random.nextInt(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            )
        }

        // load thumbnail image if present, otherwise show expandable text
        val thumbnailSource = payload["image_thumbnail"] as String?
        val thumbnailSpec = thumbnailSource?.let {
            ImageRequest.Builder(this).data(thumbnailSource).build() }
        // executeBlocking blocks this callback's thread until the image loads; a failed load
        // yields a null drawable and the big-text style.
        val thumbnailDrawable: Drawable? = thumbnailSpec?.let { spec ->
            Coil.imageLoader(this).executeBlocking(spec).drawable
        }

        if (thumbnailDrawable == null) {
            val style = NotificationCompat.BigTextStyle().bigText(body)
            notificationBuilder.setStyle(style)
        } else {
            // get bitmap and do image operations
            try {
                val bitmap = thumbnailDrawable.toBitmap()

                // use bigger image
                val bigPictureStyle =
                    NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as android.graphics.Bitmap?)
                notificationBuilder.setStyle(bigPictureStyle)

                // use thumbnail
                val dimension = minOf(bitmap.height, bitmap.width)
                // Center-crops to a square from the shorter side, e.g. an 800×600 bitmap gives a
                // 600×600 icon.
                val squareThumbnail = ThumbnailUtils.extractThumbnail(bitmap, dimension, dimension)
                notificationBuilder.setLargeIcon(squareThumbnail)
            } catch (e: Exception) {
                // Any failure while converting or cropping falls back to the same big-text style
                // and is logged.
                val style = NotificationCompat.BigTextStyle().bigText(body)
                notificationBuilder.setStyle(style)
                Logger.error(LogException(e))
            }
        }

        // show notification to user
        val manager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A random id keeps notifications from replacing one another.
        manager.notify(Random.nextInt(), notificationBuilder.build())
    }

    override fun onNewToken(refreshedToken: String) {
        Logger.debug(null, TokenLogMessage(refreshedToken))

        // update token remotely
        agentScope.launch {
            // The remote update runs asynchronously on the agent scope, so this callback returns
            // before it finishes.
            tokenStore.updateWithToken(refreshedToken)
        }
    }
}
