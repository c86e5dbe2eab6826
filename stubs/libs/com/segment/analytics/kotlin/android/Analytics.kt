/*
 * Stand-in for Segment's Android analytics client (an analytics service: not rebuilt, see README
 * "Stand-ins"). Only what the payment SDK calls: it keeps the write key and the settings it is given
 * and sends nothing anywhere.
 */
package com.segment.analytics.kotlin.android

import android.content.Context

class Analytics(val writeKey: String, context: Context, configure: Configuration.() -> Unit) {
    val configuration = Configuration().apply(configure)

    class Configuration {
        var trackApplicationLifecycleEvents = false
        var flushAt = 20
        var flushInterval = 30
    }
}
