package com.zl.nimbblpaycoresdk.interfaces

/** Told once initResource ends: whether the checkout resources were loaded, else why not. */
interface NimbblInItResourceListener {
    fun onResourceLoaded(isLoaded: Boolean, message: String)
}
