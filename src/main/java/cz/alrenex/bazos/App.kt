/*
 * Sets up process-wide services once when the application starts: it builds the dependency graph
 * and exposes it, along with the application itself, through static fields. It then configures
 * image loading, the notification channel, crash reporting, logging, time zones and the Rx error
 * handler. The three injected fields are filled from the component's providers rather than by an
 * inject call, and the favorite sync and theme steps at the end rely on them. Other classes, such
 * as the messaging service, read appComponent, so it must be assigned before they run.
 */
package cz.alrenex.bazos

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import app.actions.AdRepository
import app.common2.DarkModeHandler
import app.common2.ThemeManager
import app.core.CacheControlInterceptor
import app.core.CrashlyticsTree
import app.remote.PreferencesStore
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.android.gms.maps.MapsInitializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import app.di.AppModule
import app.di.DaggerAppComponent
import app.di.SingletonScope
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.Cache
import okhttp3.OkHttpClient
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class App : MultiDexApplication() {

    @Inject
    lateinit var favoriteAdRepository: AdRepository

    @Inject
    lateinit var darkModeHandler: DarkModeHandler

    @Inject
    lateinit var spInteractor: PreferencesStore

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Assigned before any other step; the messaging service casts this value to
        // DaggerAppComponent in its initializer.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()
        (appComponent as DaggerAppComponent).run {
            favoriteAdRepository = this.favoriteAdRepositoryProvider.get()
            // The theme handler is built directly around the tracker from the graph, not taken
            // from a provider like the other two fields.
            darkModeHandler = ThemeManager(this.analyticsTrackerProvider.get())
            spInteractor = this.spInteractorProvider.get()
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        val builder = Picasso.Builder(this)
        val client = OkHttpClient.Builder()
            .addInterceptor(CacheControlInterceptor())
            .addInterceptor(StethoInterceptor())

        val directory = File(applicationContext.cacheDir, "picasso-cache")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        // The disk cache in the picasso-cache folder created above is capped at 10 × 1024 × 1024 =
        // 10,485,760 bytes.
        client.cache(Cache(directory, 10L * 1024 * 1024))

        builder.downloader(OkHttp3Downloader(client.build()))
        builder.loggingEnabled(false)

        val pp = builder.build()
        Picasso.setSingletonInstance(pp)

        // Channels exist only from API 26; the id channel_all must match the one the messaging
        // service passes to its notification builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.notification_channel_all)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("channel_all", name, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        Timber.plant(CrashlyticsTree())

        AndroidThreeTen.init(this, "org/threeten/bp/TZDB.dat")

        // Errors that reach RxJava's global handler are printed instead of being rethrown; the
        // handler is set before the favorites sync below subscribes.
        RxJavaPlugins.setErrorHandler { it.printStackTrace() }

        favoriteAdRepository.syncFavorites().subscribeBy()

        val darkModePref = spInteractor.getDarkMode()
        darkModeHandler.applyTheme(this, darkModePref)

        MapsInitializer.initialize(this, MapsInitializer.Renderer.LATEST, null)
    }

    companion object {
        @JvmStatic
        lateinit var appComponent: SingletonScope
        @JvmStatic
        lateinit var instance: App
    }
}
