package com.telratro.weather.event

/**
 * Immutable pair of a city name and whether its pages need a refresh; both fields are fixed at
 * construction.
 */
class CityFlag(val city: String, val isNeedRefresh: Boolean)
