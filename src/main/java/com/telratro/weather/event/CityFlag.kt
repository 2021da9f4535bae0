package com.telratro.weather.event

/**
 * Immutable pair of a city name and its enabled flag; both fields are fixed at construction.
 */
class CityFlag(val city: String, val isEnabled: Boolean)
