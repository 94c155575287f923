/*
 * Masks a string according to a compact pattern. splitPattern cuts the pattern into tokens, and
 * splitInputIntoGroups cuts the input at the separators of mediator tokens. doSimpleMasking then
 * masks each group with the tokens collected before its separator. doMasking runs these three in
 * that order. Masking starts with every character hidden as '*' and reveals characters according
 * to each token.
 */
package com.obrelia.util.widget

import java.util.regex.Pattern

const val SPLIT_REGX_0 = "([([S,T,L,F,C]{1}(\\d){1}|([M]{1}.)|])"
const val SPLIT_REGX_1 = "(([S,T,L,F,C](\\d))|([M].)|)"
const val SPLIT_REGX_2 = "(([S,T,L,F,C]{1}(\\d){1})|([M]{1}.)|)"
const val SPLIT_REGX_3 = "(([S,T,L,C]{1}(\\d){1})|([M]{1}.{1})|([F]{1}[\\n,\\d,${'$'},|]*)|)"

public fun splitPattern(maskPattern: String): List<String>{
    // Empty matches are dropped, so "S2M-L3" yields [S2, M-, L3].
    val patternMatcher = Pattern.compile(SPLIT_REGX_3).matcher(maskPattern)
    return mutableListOf<String>().apply {
        while (patternMatcher.find()) {
            patternMatcher.group()?.let { m ->
                if (m.isNotEmpty()) add(m)
            }
        }
    }
}

public fun splitInputIntoGroups(maskInput: String, maskPatterns: List<String>): List<String> {
    // Each mediator token becomes a lazy optional group that ends at its separator character, with
    // '.' bracketed so it matches only a literal dot.
    val firstMediatorParts = maskPatterns.filter { it.startsWith(Type.MEDIATOR.token) }
            .map { "(.*?" + (if (it[1] == '.') "[.]" else "[${it[1]}]") + ")?" }
            .let { if (it.isNotEmpty()) it.reduce { l1, l2 -> l1 + l2 } else "" }
    // For example, "(.*?[-])?(.*)?" on "abc-defg" yields [abc-defg, abc-, defg], where index 0 is
    // the whole match. With no mediators, only the whole input comes back.
    val splitRegx = if (firstMediatorParts.isNotEmpty()) (firstMediatorParts + "(.*)?") else ".*"
    return Regex(splitRegx).find(maskInput)?.groupValues?: emptyList<String>()
}

public fun doMasking(aPattern: String, maskInput: String): String {
    return splitPattern(aPattern).let {
        doSimpleMasking(it, splitInputIntoGroups(maskInput, it))
    }
}

private fun doSimpleMasking(maskTokens: List<String>, maskInput: List<String>): String {
    val groupLst = mutableListOf<String>()
    var maskPresent = ""
    // Starts at 1 to skip the whole-match entry and moves past each group once it is used, so
    // groups are consumed in order.
    var nextGroup = 1

    maskTokens.forEach { pattern ->
        if (pattern.startsWith("M")) {
            if (maskInput.find{ it.endsWith(pattern[1]) } != null ) {
                // A single entry means no mediator group was built, so the whole input is masked
                // and no separator is appended.
                if (maskInput.size == 1) {
                    maskPresent += doMaskingInternal(groupLst, maskInput[0])
                } else {
                    for ((index, s) in maskInput.withIndex()) {
                        if (index >= nextGroup && s.endsWith(pattern[1])) {
                            maskPresent += (doMaskingInternal(groupLst, s.slice(0..s.length - 2)) + pattern[1])
                            nextGroup = index + 1
                            break
                        }
                    }
                }
            }
            groupLst.clear()
        } else {
            groupLst.add(pattern)
        }
    }
    // Tokens left after the last separator, or a pattern that ends in a separator token, are
    // applied to the last group, which holds the trailing remainder.
    if (groupLst.isNotEmpty() || maskTokens.lastOrNull()?.startsWith("M") == true) {
        maskPresent += doMaskingInternal(groupLst, maskInput.last())
        groupLst.clear()
    }
    return maskPresent
}

private fun doMaskingInternal(maskTokens: List<String>, maskInput: String): String {
    val maskSequence = MutableList<String>(maskInput.length) {"MASK"}
    for(pattern in maskTokens) {
        // The digit after the token letter counts the characters to reveal; a missing or non-digit
        // second character gives 0.
        val charAtInx = if (pattern.trim().length > 1 ) pattern[1].takeIf { it.isDigit() }?.let{ "$it".toInt() } ?: 0 else 0
        when (pattern[0]) {
            Type.START.token -> {
                for (i in maskInput.indices) {
                    maskSequence[i] = maskInput[i].toString()
                    // With charAtInx 0 this never breaks, so every character is revealed.
                    if(i + 1 == charAtInx) break
                }
            }
            Type.LAST.token -> {
                // "defg" with 3 gives removed 1 and so "*efg"; a count above the length makes
                // removed negative and reveals every character.
                val removed = maskInput.length - charAtInx
                maskInput.forEachIndexed { index, c ->
                    if (index >= removed) {
                        maskSequence[index] = c.toString()
                    }
                }
            }
            Type.FULL.token -> {
                for (i in maskInput.indices) {
                    maskSequence[i] = maskInput[i].toString()
                    if(i + 1 == charAtInx) break
                }
            }
            Type.TRIM.token -> {
            }
            Type.CHARAT.token -> {
            }
        }
    }
    /*** encode to masking**/
    for(i in maskSequence.indices) {
        when (maskSequence[i]) {
            "MASK" -> maskSequence[i] = "*"
            "IGNORE" -> maskSequence[i] = ""
            else -> maskSequence[i] = maskInput[i].toString()
        }
    }
    // Joins the non-empty entries, so a START token with 2 on "abcd" gives "ab**".
    val resultArr = arrayListOf<String>().apply {
        maskSequence.forEach {
            if(it.isNotEmpty()) add(it)
        }
    }
    return if (resultArr.isNotEmpty()) {
        resultArr.reduce { op1, op2 -> op1 + op2 }
    } else ""
}

private fun doMaskingInternal(token: String, maskInput: String?, offsetStart: Int? = 0, offsetEnd: Int? = 0): String?{
    val charPosition = if (token.trim().length > 1 ) "${token[1]}".toInt() else 0
    when(token[0]) {
        Type.START.token -> {
            // Replaces each character that has at least charPosition characters before it: "abcd"
            // with 2 gives "ab**".
            return maskInput?.replace("(?<=.{$charPosition}).{1}".toRegex(), "*")
        }
        Type.LAST.token -> {
            // A character is replaced only when charPosition + 1 characters start at it, so the
            // last charPosition characters stay: "defg" with 3 gives "*efg".
            return maskInput?.replace("(?=.{${charPosition + 1}}).{1}".toRegex(), "*")
        }
        Type.FULL.token -> {
            return maskInput?.replace(".{1}".toRegex(), "*")
        }
        Type.TRIM.token -> {
            // Each run of effectiveRatio characters after offsetStart becomes a single '*':
            // "abcdefgh" with offset 2 and digit 3 gives ratio 2 and "ab***". An offset at or past
            // the end returns the input unchanged.
            val effectiveRatio = maskInput?.let { input ->
                offsetStart!!.takeIf { it < input.length }?.let { start ->
                    (input.length - start)/charPosition
                }
            }
            return effectiveRatio?.let {
                maskInput?.replace("(?<=.{$offsetStart}).{$it}".toRegex(), "*")
            }?: maskInput
        }
        Type.CHARAT.token -> {
            // Masks every character, then puts back the one at charPosition: "abcd" with 1 gives
            // "*b**".
            val charAt = maskInput?.toCharArray()?.takeIf { charPosition < it.size }?.get(charPosition) ?: ""
            return (maskInput?.replace(".{1}".toRegex(),"*") as String).
            replaceRange(charPosition, charPosition+1, charAt.toString())
        }
    }
    return maskInput; /*default return original*/
}
