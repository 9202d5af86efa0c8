package com.elnerel.adrive

/**
 * 文件类型: what a listing asks for; fileTypeName gives the API's name for each.
 */
enum class DriveFileType {
    FILE,
    FOLDER,
    ALL,
}
