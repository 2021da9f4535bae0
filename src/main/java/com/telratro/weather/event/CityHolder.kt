/*
 * Holds a single city name, fixed at construction.
 */
package com.telratro.weather.event

class CityHolder(val city: String)
