package com.selritor.cubephotoframe.utils.filter

import android.text.InputFilter
import android.text.Spanned

class MobileNumberInputFilter : InputFilter {

    companion object {

        private const val MAX_LENGTH = 15

        // Create a string containing the blocked characters
        private const val blockCharacterSet = "~#^|$%&*!,;:.N/?"

    }

    /**
     * Returns the text to insert, cut where the field would pass MAX_LENGTH. An empty result
     * rejects the whole insertion. Once the field already holds MAX_LENGTH characters, every
     * insertion is rejected.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dStart: Int, dEnd: Int): CharSequence {
        val filteredText = StringBuilder()

        // Iterate over the characters of the source text
        if (dest.toString().length < MAX_LENGTH) {
            for (i in start until end) {
                // What is kept of a paste stops at MAX_LENGTH.
                if (dest.length + filteredText.length >= MAX_LENGTH) break
                val currentChar = source[i]

                // Check if the character is allowed
                if (!blockCharacterSet.contains(currentChar.toString())) {
                    // Check for space characters
                    if (Character.isSpaceChar(currentChar)) {
                        // Only allow spaces that are not at the start and not next to another space, in the field or the paste
                        if (dStart > 0 && !hasImmediateSpace(dest, dStart, dEnd) &&
                            (filteredText.isEmpty() || !Character.isSpaceChar(filteredText.last()))) {
                            filteredText.append(currentChar)
                        }
                    } else {
                        // Allow any other valid characters
                        filteredText.append(currentChar)
                    }
                }
            }
        }

        return filteredText.toString()
    }

    // Helper method to check if the destination text already has a space
    private fun hasSingleSpace(dest: Spanned): Boolean {
        return !dest.isEmpty() && dest.toString().contains(" ")
    }

    // Checks whether the destination text ends with a space or has one right before the insert position
    private fun hasImmediateSpace(dest: Spanned, dStart: Int, dEnd: Int): Boolean {
        // Precondition: dStart >= 1. Checks both the last character and the one before the insert
        // point.
        return !dest.isEmpty() && (Character.isSpaceChar(dest[dest.length - 1]) || Character.isSpaceChar(dest[dStart - 1]))
    }
}
