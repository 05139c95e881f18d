package com.dranebex.ui.repository

/** A web address in a message body. */
internal val urlRegex = "https?://[^\\s\"'<>)\\]]+".toRegex()

/** An image in a message body, in markdown (![alt](url)) or as an <img> tag. */
internal val imageRegex = "!\\[[^\\]]*]\\([^)]+\\)|<img[^>]*>".toRegex()
