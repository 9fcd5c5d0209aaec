package rating

/**
 * The rate-the-app popup the main screen shows: the star dialog.
 */
typealias RatingReviewDialog = app.detail.rating.RatingDialogFragment
