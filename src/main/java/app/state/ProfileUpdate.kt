package app.state

/**
 * One page of a profile list: option is the offset (items already loaded) and flag the page
 * size, sent as offset and limit.
 */
data class ProfileUpdate(@JvmField val option: ProfileUpdateOption, @JvmField val flag: ProfileUpdateFlag)

data class ProfileUpdateOption(@JvmField val value: Int)

data class ProfileUpdateFlag(@JvmField val value: Int)
