package com.belvalix.tv.model

/**
 * One channel of a playlist. Two channels are equal when name, logo and stream URL are equal.
 */
data class Channel(
    var name: String? = null,
    var logo: String? = null,
    var streamUrl: String? = null
)
