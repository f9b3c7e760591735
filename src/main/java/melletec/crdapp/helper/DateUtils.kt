/*
 * Turns dd-MM-yyyy date strings into yyyy-MM-dd. Both methods parse and then reformat, and both
 * return an empty string on a ParseException, so callers must treat an empty result as failure.
 */
package melletec.crdapp.helper

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    fun parseDateToddMMyyyy(time: String): String {
        val inputPattern = "dd-MM-yyyy"
        val outputPattern = "yyyy-MM-dd"
        // No locale is passed, so the device default applies here, while getDateConvert pins
        // Locale.US.
        val inputFormat = SimpleDateFormat(inputPattern)
        val outputFormat = SimpleDateFormat(outputPattern)
        var date: Date? = null
        var str: String? = null
        try {
            // SimpleDateFormat is lenient by default, so a day of 32 rolls into the next month
            // instead of failing.
            date = inputFormat.parse(time)
            str = outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Unparseable input leaves str null, so this returns an empty string.
        return str ?: ""
    }

    fun getDateConvert(date: String?): String {
        val originalFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val targetFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        var fallsale: String? = ""
        try {
            val date2 = originalFormat.parse(date)
            val fallsale2 = date2
            fallsale = targetFormat.format(fallsale2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // fallsale starts empty and changes only on success, so the !! holds after a
        // ParseException.
        return fallsale!!
    }
}
