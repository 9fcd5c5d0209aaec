package ad.detail.ui

/**
 * The screen side of a photo tap on the detail: the pager's gesture listener
 * ([ImageGalleryGestureListener]) opens the gallery from its fragment ([app.detail.AdDetailCallbacks]).
 */
interface PhotoTapListener

/**
 * The screen side of a tap on the advertiser's name: [SwitchClickListener] (kind 6) opens the
 * profile from its fragment ([app.detail.AdDetailCallbacks]).
 */
interface UserClickListener
