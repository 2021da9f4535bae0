/*
 * Wraps one ConstellationBean, fixed at construction, so the constellation screen can pass it
 * along.
 */
package com.telratro.weather.event

import com.telratro.weather.model.ConstellationBean

//星座界面分享一个实体类
class ConstellationHolder(info: ConstellationBean) {
    val constellation: ConstellationBean

    init {
        constellation = info
    }
}
