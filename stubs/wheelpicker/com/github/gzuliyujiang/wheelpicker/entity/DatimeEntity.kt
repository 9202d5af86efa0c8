// Stand-in for AndroidPicker's DatimeEntity (com.github.gzuliyujiang.wheelpicker.entity): a date
// and a time together, for DatimeWheelLayout's range and selection.
package com.github.gzuliyujiang.wheelpicker.entity

import java.io.Serializable

class DatimeEntity() : Serializable {

    private var dateValue: DateEntity = DateEntity.today()
    private var timeValue: TimeEntity = TimeEntity(0, 0, 0)

    constructor(date: DateEntity, time: TimeEntity) : this() {
        dateValue = date
        timeValue = time
    }

    fun getDate(): DateEntity = dateValue

    fun setDate(date: DateEntity) {
        dateValue = date
    }

    fun getTime(): TimeEntity = timeValue

    fun setTime(time: TimeEntity) {
        timeValue = time
    }
}
