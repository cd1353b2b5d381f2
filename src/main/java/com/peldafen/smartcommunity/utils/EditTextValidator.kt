/*
 * Checks EditText contents for required text, email and phone formats, matching passwords and
 * allowed password characters. When a check fails, it puts a message on the field's error. isValid
 * and hasText clear the error first, so the message from the latest failed check is the one that
 * stays. When required is false, isValid returns true without matching anything.
 */
package com.peldafen.smartcommunity.utils

import android.text.TextUtils
import android.widget.EditText
import java.util.regex.Pattern

object EditTextValidator {
    private const val EMAIL_REGEX = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    /**
     * Needs exactly three digits, a hyphen and seven digits, such as 555-1234567, and the whole
     * trimmed text must match.
     */
    private const val PHONE_REGEX = "\\d{3}-\\d{7}"
    private const val EMAIL_MSG = "invalid email"
    private const val PHONE_MSG = "###-#######"
    private const val REQUIRED_MSG = "required"
    private const val SAME_PASSWORD_MSG = "Password does not match"
    /**
     * Accepts text of any length, including empty, made only of letters, digits and the listed
     * symbols; spaces are rejected.
     */
    private val PASSWORD_PATTERN = Pattern.compile(
            "["+"A-Za-z0-9"+"_+!@#$%^&*;:.?/<>{}\\[\\]\\-()'\"\\\\"+"]*")

    @JvmStatic
    fun isEmailAddress(editText: EditText, required: Boolean): Boolean {
        return isValid(editText, EMAIL_REGEX, EMAIL_MSG, required)
    }

    fun isPhoneNumber(editText: EditText, required: Boolean): Boolean {
        return isValid(editText, PHONE_REGEX, PHONE_MSG, required)
    }

    fun isValid(editText: EditText, regex: String, errMsg: String?, required: Boolean): Boolean {
        val text = editText.text.toString()
        val length = text.length
        //Remove white spaces
        var startIndex = 0
        var endIndex = length - 1
        var isStarted = false
        while (startIndex <= endIndex) {
            val indexX = if (isStarted) endIndex else startIndex
            if (!isStarted) {
                if (text[indexX].code <= 32) {
                    startIndex++
                } else isStarted = true
            } else {
                if (text[indexX].code <= 32) {
                    endIndex--
                } else break
            }
        }
        val seqTrimmed = text.subSequence(startIndex, endIndex + 1).toString()
        editText.error = null
        // hasText trims the text again and sets "required" on the field when it is blank.
        if (required && !hasText(editText)) return false
        if (required && !Pattern.matches(regex, seqTrimmed)) {
            editText.error = errMsg
            return false
        }
        return true
    }

    @JvmStatic
    fun hasText(editText: EditText): Boolean {
        val text = editText.text.toString()
        val length = text.length
        //Remove white spaces
        var startIndex = 0
        var endIndex = length - 1
        var isStarted = false
        while (startIndex <= endIndex) {
            val indexX = if (isStarted) endIndex else startIndex
            if (!isStarted) {
                if (text[indexX].code <= 32) {
                    startIndex++
                } else isStarted = true
            } else {
                if (text[indexX].code <= 32) {
                    endIndex--
                } else break
            }
        }
        val seqTrimmed = text.subSequence(startIndex, endIndex + 1).toString()
        val filled = seqTrimmed.length > 0
        editText.error = null
        if (!filled) {
            editText.error = REQUIRED_MSG
            return false
        }
        return true
    }

    fun hasSameValue(editText: EditText, otherEditText: EditText): Boolean {
        if (!hasText(editText)) return false
        if (!hasText(otherEditText)) return false
        // Compares the untrimmed texts, so surrounding spaces count as a difference.
        if (!TextUtils.equals(editText.text, otherEditText.text)) {
            editText.error = SAME_PASSWORD_MSG
            otherEditText.error = SAME_PASSWORD_MSG
            return false
        }
        return true
    }

    fun validatePassword(etView: EditText): Boolean {
        if (!PASSWORD_PATTERN.matcher(etView.text.toString()).matches()) {
            etView.setText("")
            etView.isFocusable = true
            etView.error = "Allowed characters are A-Za-z0-9_+!@#\$%^&*;:.?/<>{}[]-()\'\"\\"
            return false
        }
        return true
    }
}
