/*
 * City name plus a selected flag that outside code can read but not change.
 */
package com.telratro.weather.event

//城市选择状态
class CityStatus(val city: String, selected: Boolean) {
    var isSelected: Boolean
        private set

    init {
        isSelected = selected
    }
}
