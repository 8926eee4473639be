package com.belvalix.tv.model

/**
 * A playlist source: an http(s) URL or a local file path. Only active sources are read.
 */
data class Source(var path: String? = null, var active: Boolean = true)
