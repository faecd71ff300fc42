package app.ads

/**
 * Native ad view settings the host hands over when the ads start up; while they are set
 * (ViewFinder.helper), native ads are rendered into the host's layouts.
 */
open class AdUnitSettings
