package app.state

/**
 * One page of a profile list: option is the offset (items already loaded) and flag the page
 * size, sent as offset and limit.
 */
data class ProfileUpdate(val option: ProfileUpdateOption, val flag: ProfileUpdateFlag)

data class ProfileUpdateOption(val value: Int)

data class ProfileUpdateFlag(val value: Int)
