package com.valdelor.panda.shared.viewmodel.bookdetail

/**
 * Resumes the mapped flow collector's emit.
 */
 internal suspend fun ChapterFamilyCollector.emitChapters(){
        // Emits null rather than a chapter list, so collectors must accept a null value.
        this.emit(null)
    }
