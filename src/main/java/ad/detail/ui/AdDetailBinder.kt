/*
 * Fills an AdDetailLayout from the ad and connects each interactive view to a callback lambda
 * passed into the constructor. bind casts the given ViewLayout, stores it in layout, and then
 * fills in the map, the section row, and the photo pager. For own ads without photos, it reshapes
 * the constraints instead of filling the pager. It then sets the text fields and click listeners.
 * The click lambdas do no work of their own: they pass the ad, URL, section, category or photo
 * index to the caller's lambdas. bind relies on createViewLayout having produced an
 * AdDetailLayout.
 */
package ad.detail.ui

import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isEmpty
import androidx.viewpager.widget.ViewPager
import app.core.AppConstants
import app.detail.AdImagePagerAdapter
import app.library.toLegacyDate
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import cz.alrenex.bazos.R
import cz.alrenex.bazos.model.api.Category
import cz.alrenex.bazos.model.domain.Ad
import cz.alrenex.bazos.model.domain.LatLng
import cz.alrenex.bazos.model.domain.Section
import cz.alrenex.bazos.model.domain.TransactionType
import cz.alrenex.bazos.model.domain.Url
import cz.alrenex.bazos.screens.detail.AdDetailActions
import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.onPageChangeListener
import org.jetbrains.anko.textResource
import ui.advancedsearch.BaseBinder
import ui.advancedsearch.ViewLayout
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder

/**
 * The fields are public and mutable, and the click lambdas read them through this binder when the
 * click happens, so a changed ad or listener takes effect without binding again.
 */
abstract class AdDetailBinder(
        @JvmField var ad: Ad,
        @JvmField var isOwnAd: Boolean,
        @JvmField var similarAdsVisible: Boolean,
        @JvmField var adType: AdDetailActions,
        @JvmField var initialPhotoPosition: Int,
        @JvmField var onMapClickListener: (latLng: LatLng, city: String) -> Unit,
        @JvmField var onContactClickListener: (ad: Ad) -> Unit,
        @JvmField var onEmailClickListener: (ad: Ad) -> Unit,
        @JvmField var onFacebookShareClickListener: (url: Url) -> Unit,
        @JvmField var onTopClickListener: (ad: Ad) -> Unit,
        @JvmField var onEditClickListener: () -> Unit,
        @JvmField var onArchiveClickListener: () -> Unit,
        @JvmField var onPhotoChangeListener: (currentPhotoIndex: Int) -> Unit,
        @JvmField var onPhotoChangeFinishedListener: () -> Unit,
        @JvmField var onPhotoTapClickListener: PhotoTapListener,
        @JvmField var onUserClickListener: UserClickListener,
        @JvmField var onSectionClickListener: (section: Section) -> Unit,
        @JvmField var onCategoryClickListener: (category: Category) -> Unit,
        @JvmField var onRealEstateClickListener: (realEstateType: TransactionType) -> Unit,
        @JvmField var onReportClickListener: (ad: Ad) -> Unit,
        @JvmField var contactEnabled: Boolean
) : BaseBinder() {

    /**
     * Set only by bind; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layout: AdDetailLayout

    override fun bind(viewLayout: ViewLayout) {
        // Throws ClassCastException for any other ViewLayout; createViewLayout below returns the
        // matching type.
        val c = viewLayout as AdDetailLayout
        layout = c

        // The map is added only when the ad has a location; otherwise mapLayout is left as it is.
        ad.zipGeoCode.location?.let { latLng ->
            val googleLatLng = com.google.android.gms.maps.model.LatLng(latLng.latitude.value, latLng.longitude.value)
            // The lite-mode map has no toolbar and is centred on the ad's location at zoom 10.
            val mapOptions = GoogleMapOptions().liteMode(true).mapToolbarEnabled(false).camera(CameraPosition.fromLatLngZoom(googleLatLng, 10.0f))
            val mapView = MapView(c.context, mapOptions)
            // A MapView needs onCreate before it is used; the null bundle means there is no saved
            // state to restore.
            mapView.onCreate(null)

            // The marker is added by the callback once the map is ready, and index 0 places the
            // map beneath mapLayout's other children.
            mapView.getMapAsync(MapMarkerCallback(googleLatLng, this, mapView, latLng))
            c.mapLayout.addView(mapView, 0)
        }

        // If the ad has no section, the whole section row is hidden, so the category and
        // real-estate views are never set.
        ad.section?.run {
            c.txtSection.text = this.title
            c.txtSection.setOnClickListener { onSectionClickListener(this) }

            c.txtCategory.text = ad.category?.title
            c.txtCategory.setOnClickListener {
                onCategoryClickListener(ad.category!!)
            }

            c.txtRealEstateType.textResource = ad.realEstateType.stringRes
            // The label and value are shown or hidden together, and both are hidden when the ad
            // has no real-estate type.
            c.gtRealEstateType.visibility = if (ad.realEstateType != TransactionType.NOT_SELECTED) View.VISIBLE else View.GONE
            c.txtRealEstateType.visibility = if (ad.realEstateType != TransactionType.NOT_SELECTED) View.VISIBLE else View.GONE
            c.txtRealEstateType.setOnClickListener {
                onRealEstateClickListener(ad.realEstateType)
            }
        } ?: run { c.sectionLayout.visibility = View.GONE }

        c.txtSimilarAds.visibility = if (similarAdsVisible) View.VISIBLE else View.GONE

        val images = ad.images
        val top = ad.isTopped
        // Only takes this branch when the layout's own adType is MINE and there are no images. For
        // other ad types with null images, the pager is not set up at all.
        if (c.adType == AdDetailActions.MINE && (images == null || images.isNullOrEmpty())) {
            c.photoPager.visibility = View.GONE
            c.indicator.visibility = View.GONE
            // Without photos the action buttons take the pager's place below the section row
            val actionsLayout = c.adType.addTagsView(c.rootView, top)
            val rootView = c.rootView
            // Cloning copies the root's current constraints, so only the two connections below
            // change.
            val constraintSet = ConstraintSetBuilder()
            constraintSet.clone(rootView)
            with(constraintSet) {
                    // The actions row is anchored under the section row with the default margin,
                    // and at the start with topMargin.
                    actionsLayout.connect(
                    (TOP to BOTTOM of c.sectionLayout) margin c.defaultMargin(rootView),
                    (STARTS of 0) margin c.topMargin(rootView)
            )
                    // The title sits below the actions row with a 4dp gap if the row has children,
                    // or with the default margin if it is empty.
                    c.txtTitle.connect(
                    (TOP to BOTTOM of
                            actionsLayout) margin
                            (if (actionsLayout.isEmpty()) c.defaultMargin(rootView) else rootView.context.dip(4))
                    )
            }
            constraintSet.applyTo(rootView)
        } else {
            images?.let {
                // An empty list disables swiping, and the adapter gets a single placeholder URL so
                // the pager still shows one page.
                c.photoPager.isEnabled = images.isNotEmpty()
                (c.photoPager.adapter as AdImagePagerAdapter).isTopped = top
                (c.photoPager.adapter as AdImagePagerAdapter).images = if (images.isNotEmpty()) images else listOf(AppConstants.emptyImageUrl)
                c.indicator.invalidate()
                // The indicator appears only when there are several photos: 3 images shows it,
                // while 1 or 0 images hides it.
                c.indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE
            }
        }

        c.txtPrice.text = ad.price.formattedValue
        c.txtTitle.text = ad.title
        c.txtAdId.text = c.context.getString(R.string.ad_detail_ad_id) + " ${ad.adId}"
        c.btnItemUser.text = ad.name ?: ""
        c.txtCity.text = ad.zipGeoCode.city ?: ""
        // A missing view count is shown as "?".
        c.txtViews.text = c.context.getString(R.string.ad_detail_viewed, "${ad.views ?: "?"}")
        // The date follows the device's locale short-date format.
        c.txtDate.text = c.context.getString(R.string.ad_detail_uploaded) + " ${DateFormat.getDateFormat(c.context).format(ad.date.toLegacyDate())}"
        // On own ads, the contact, email and visitor actions are hidden and disabled. Otherwise,
        // email is enabled only when the ad has an emailId.
        if (isOwnAd) {
            listOf(c.btnContact, c.btnEmail).forEach { it.visibility = View.GONE }
            c.actionButtons.visitorActions.visibility = View.GONE
            c.btnEmail.isEnabled = false
            c.btnContact.isEnabled = false
        } else {
            c.btnContact.isEnabled = contactEnabled
            c.btnEmail.isEnabled = ad.emailId != null
        }

        c.txtDescription.text = ad.description
        // The description is hidden only when it is null; an empty description stays visible.
        c.txtDescription.visibility = if (ad.description != null) View.VISIBLE else View.GONE

        c.btnContact.setOnClickListener {
            onContactClickListener(ad)
        }

        c.btnEmail.setOnClickListener {
            onEmailClickListener(ad)
        }

        // Without a URL, no share listener is attached.
        ad.url?.let { url ->
            c.actionButtons.btnFacebookShare.setOnClickListener {
                onFacebookShareClickListener(url)
            }
        }

        c.actionButtons.btnEdit.setOnClickListener {
            onEditClickListener()
        }

        c.actionButtons.btnArchive.setOnClickListener {
            onArchiveClickListener()
        }

        c.actionButtons.btnTop.setOnClickListener {
            onTopClickListener(ad)
        }

        c.actionButtons.btnReport.setOnClickListener {
            onReportClickListener(ad)
        }

        // A single tap is passed to ImageGalleryGestureListener, and each swipe moves the pager by
        // exactly one page.
        val gestureHandler = object : ImageGalleryGestureHandler(c.context) {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                ImageGalleryGestureListener(this@AdDetailBinder, c).onSingleTapConfirmed(event)
                return true
            }

            override fun onSwipeRight() {
                c.photoPager.currentItem = c.photoPager.currentItem - 1
            }

            override fun onSwipeLeft() {
                c.photoPager.currentItem = c.photoPager.currentItem + 1
            }
        }
        val gestureDetector = GestureDetector(c.context, gestureHandler)
        // The listener returns the detector's result, so a handled gesture consumes the touch
        // event.
        c.photoPager.setOnTouchListener { _, motionEvent ->
            gestureDetector.onTouchEvent(motionEvent)
        }

        // The initial page is set before the listener is attached, so this jump does not trigger
        // onPhotoChangeListener.
        c.photoPager.currentItem = initialPhotoPosition
        c.photoPager.onPageChangeListener {
            onPageSelected {
                onPhotoChangeListener(it)
            }

            onPageScrollStateChanged {
                // The finished callback fires only when a scroll settles back to idle, not on
                // every page step.
                if (it == ViewPager.SCROLL_STATE_IDLE) {
                    onPhotoChangeFinishedListener()
                }
            }
        }

        c.btnItemUser.setOnClickListener {
            // A new SwitchClickListener is created for each click.
            SwitchClickListener(this@AdDetailBinder, 6).onClick(it)
        }
    }

    /**
     * bind casts the layout to AdDetailLayout, so this method must keep returning that type.
     */
    override fun createViewLayout(parent: ViewGroup): ViewLayout {
        return AdDetailLayout(parent, adType)
    }


}
