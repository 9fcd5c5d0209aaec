package cz.alrenex.bazos.screens.confirm

/**
 * The presenter's name for the place that asked for the phone confirmation: the same values and
 * texts as [ConfirmPhoneSource].
 */
typealias ConfirmPhoneMode = ConfirmPhoneSource
