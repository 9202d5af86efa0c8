package app.heatmap

/**
 * The heat map's data types that [HistoryCardState] lists: its series and its note indicators.
 */
object HeatmapDx {
    class Serie

    class NoteIndicator
}
