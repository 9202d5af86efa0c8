package com.valdelor.panda.shared.helper

/** Scored result for color sampling. */
data class ScoredSample(val sample: BookColorSample, val score: Double)
