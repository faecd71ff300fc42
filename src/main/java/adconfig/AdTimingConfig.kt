/*
 * Lets code in this package use the download size holder, adtiming.AdTimingConfig, by this name.
 */
package adconfig

typealias AdTimingConfig = adtiming.AdTimingConfig
