package com.obrelia.util.widget

/**
 * The tokens of a mask pattern: Start, Last, Full, Trim, Char-at and the Mediator character.
 */
enum class Type(val token: Char) {
    START('S'), LAST('L'), FULL('F'), TRIM('T'), CHARAT('C'), MEDIATOR('M')
}
