/*
 * Replacement callback for regex replacement that rebuilds each match as its first group followed
 * by the second group masked through LarkApiClient.maskSecret.
 */
package com.valdelor.justlark.core

class MatchReplacer(
    private val helper: LarkApiClient,
    private val variant: Int,
) : Function1<MatchResult, CharSequence> {
    // Keeps the first group and masks the second one.
    override fun invoke(match: MatchResult): CharSequence =
        when (variant) {
            // The regex must define at least two capture groups, or indexing groupValues throws.
            0 -> match.groupValues[1] + helper.maskSecret(match.groupValues[2])
            1 -> match.groupValues[1] + helper.maskSecret(match.groupValues[2])
            else -> match.groupValues[1] + helper.maskSecret(match.groupValues[2])
        }
}
