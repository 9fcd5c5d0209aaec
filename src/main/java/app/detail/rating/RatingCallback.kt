package app.detail.rating

/**
 * The host of the rate-the-app dialogs: told when the user gives stars or closes the dialog
 * without rating.
 */
interface RatingCallback {

    /** The dialog was cancelled without a rating. */
    fun close()

    /** The user picked [rating] stars, 1 to 5. */
    fun onRatingSubmitted(rating: Int)
}
