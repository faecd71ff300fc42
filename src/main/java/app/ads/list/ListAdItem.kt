package app.ads.list

// A list ad row: its scene names the ad unit.
typealias ListAdItem = ListAdData
