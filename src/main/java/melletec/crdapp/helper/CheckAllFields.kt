/*
 * Checks EditText contents: non-empty text, an email matched by Android's Patterns.EMAIL_ADDRESS
 * after trimming, and a phone number of exactly ten characters.
 */
package melletec.crdapp.helper

import android.util.Patterns
import android.widget.EditText

class CheckAllFields {
    fun textValidation(editText: EditText): Boolean {
        return editText.text.length != 0
    }

    fun checkEmailValidation(editText: EditText): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(editText.text.toString().trim()).matches()
    }

    fun checkPhoneValidation(editText: EditText): Boolean {
        if (editText.text.isEmpty()) {
            return false
        } else {
            // Only the length is checked, so any ten characters pass, digits or not.
            return editText.text.length == 10
        }
    }
}
