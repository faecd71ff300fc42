package app.host

import app.picker.PickerRequest

/**
 * A player as the track menu of ClickDispatcher (cases 8 and 10) drives it: its current track-selection
 * request ([createBrowser]) and the request it switches to ([startRequest]).
 */
interface ActivityHost {
    fun createBrowser(): PickerRequest?
    fun startRequest(request: PickerRequest)
}
