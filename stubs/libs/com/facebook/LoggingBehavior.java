// Stand-in for the Facebook SDK (see FacebookSdk): the logging behaviours the app names.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
