// Stand-in for the crash-reporting kit (no registry serves it): it reports to no server.
package com.crashlytics.android;

/**
 * Empty here, unlike the real kit class, which has static logging and exception-reporting methods.
 */
public class Crashlytics {
}
