/*
 * Immutable data holder of one Int and two strings, compared by all three fields.
 */
package com.telratro.weather.model

data class WeatherMoreBean(
    val resId: Int,
    val title: String,
    val value: String
)
