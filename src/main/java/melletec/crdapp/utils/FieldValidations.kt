/*
 * Accepts a phone string only if non-blank and exactly ten characters.
 */
package melletec.crdapp.utils

class FieldValidations {

    fun isValidPhoneNumber(phone: String): Boolean {
        return !(phone.trim().equals("")) && phone.length == 10;
    }

}
