package com.valdelor.panda.shared.domain.heatmap

/**
 * One day's square in the reading heat map: ChartViewModel marks a day with a reading record ON and
 * one without OFF; GREY, DIMMED and HATCHED are the other square styles the heat-map views draw.
 */
enum class HeatSquare {
    ON,
    OFF,
    GREY,
    DIMMED,
    HATCHED,
}
