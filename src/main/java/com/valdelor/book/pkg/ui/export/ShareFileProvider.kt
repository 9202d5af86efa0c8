package com.valdelor.book.pkg.ui.export

import androidx.core.content.FileProvider

/**
 * 分享文件的FileProvider
 */
class ShareFileProvider : FileProvider()
