/*
 * Lets the user pick a pickup date and time, defaulting to about two hours from now, and returns
 * the choice to the calling activity as a result. onCreate moves myCalendar forward by 122
 * minutes, fills the text fields with the default and wires the click handlers. Both pickers open
 * on myCalendar, and the date picker also uses it as its earliest date. The confirm button parses
 * the two text fields together and accepts the value only if it is at least two hours after the
 * current time; otherwise it shows an error dialog. The outstationStatus flag from the launching
 * intent is passed back unchanged.
 */
package melletec.crdapp.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import melletec.crdapp.R
import melletec.crdapp.databinding.ActivitySetupDateTimeBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SetupDateTimeActivity : AppCompatActivity() {

    private var _setupDateTime: ActivitySetupDateTimeBinding? = null
    private val setupDateTime: ActivitySetupDateTimeBinding
        get() = _setupDateTime!!
    /**
     * Created at construction and moved forward 122 minutes in onCreate; both picker dialogs read
     * it.
     */
    val myCalendar = Calendar.getInstance()
    var outstationStatus = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _setupDateTime = ActivitySetupDateTimeBinding.inflate(layoutInflater)
        setContentView(setupDateTime.root)

        outstationStatus = intent.getBooleanExtra("outstationStatus", false)
        // 122 minutes equals the 2 h + 2 min offset in initDateTime, so the pickers open at the
        // same default that the text fields show.
        myCalendar.add(Calendar.MINUTE, 122)

        initDateTime()
        initEvents()

    }

    private fun initDateTime() {

        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR_OF_DAY, 2)
        cal.add(Calendar.MINUTE, 2)
        // Date fields are read after the offset is added, so a late-evening default falls on the next day.
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]
        // The day is padded to two digits: 7 becomes "07", while 15 stays "15".
        var date = day.toString()
        if (date.toInt() < 10) {
            date = "0$day"
        }


        val hrs = cal[Calendar.HOUR_OF_DAY]
        val min = cal[Calendar.MINUTE]

        //Date in format DD-MM-YYYY
        val datePicked = if (month + 1 < 10) {
            date + "-" + "0" + (month + 1) + "-" + year
        } else {
            date + "-" + (month + 1) + "-" + year
        }
        setupDateTime.txtDate.setText(datePicked)

        //Time in 24 hours format

        var min1 = min.toString()
        // Example: 9:05 gives hour "09" and minute "05", so the field shows "09:05", which matches
        // the HH:mm pattern parsed on submit.
        if (min1.toInt() < 10) {
            min1 = "0$min1"
        }

        var hour2 = hrs.toString()
        if (hour2.toInt() < 10) {
            hour2 = "0$hour2"
        }

        val timePick = "$hour2:$min1"
        setupDateTime.txtTime.setText(timePick)

    }

    private fun initEvents() {

        setupDateTime.dateLayout.setOnClickListener(View.OnClickListener {
            selectPickupDate(setupDateTime.txtDate)
        })
        setupDateTime.timeLayout.setOnClickListener(View.OnClickListener {
            selectPickupTime(setupDateTime.txtTime)
        })

        setupDateTime.ivBack.setOnClickListener(View.OnClickListener {
            finish()
        })

        setupDateTime.btnSetPickupTime.setOnClickListener(View.OnClickListener {
            val selDate =
                setupDateTime.txtDate.text.toString() + ", " + setupDateTime.txtTime.text.toString()
            // The pattern matches the "dd-MM-yyyy" and "HH:mm" text in the two fields, joined by
            // ", " as built in selDate.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault())

            // The parsed Date uses the device's default time zone, the same one
            // Calendar.getInstance uses in compareDate, so the two instants can be compared.
            val date = simpleDateFormat.parse(selDate)
            val isValid = compareDate(date)

            if (isValid) {
                // The result carries the combined string and the separate trimmed date and time.
                val dateTime =
                    setupDateTime.txtDate.text.toString().trim() + ", " + setupDateTime.txtTime.text.toString().trim()

                val date = setupDateTime.txtDate.text.toString().trim()
                val time = setupDateTime.txtTime.text.toString().trim()

                val intent = Intent()
                intent.putExtra("dateTime", dateTime)
                intent.putExtra("date", date)
                intent.putExtra("time", time)
                intent.putExtra("outstationStatus", outstationStatus)

                // The caller reads these extras from the RESULT_OK result; the back button only
                // calls finish, which returns RESULT_CANCELED by default.
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // The message time is now + 2 hours, the same threshold compareDate uses. At 10:30
                // the message reads "12:30 onwards."
                val time = Calendar.getInstance()

                time.add(Calendar.HOUR_OF_DAY, 2)

                val message = "Transfer booking can be made only " +
                        "${time[Calendar.HOUR_OF_DAY]}:${time[Calendar.MINUTE]} onwards."

                showInfoDialog(this,"Error",message)
            }
        })
    }

    private fun showInfoDialog(context: Context, title: String, msg: String) {
        // Inflates dialog_generic inside a dialog styled with Dialog_Theme and fills its title and
        // message views; OK only dismisses it.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context,R.style.Dialog_Theme)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val dialogView: View = inflater.inflate(R.layout.dialog_generic, null)
        dialogView.findViewById<TextView>(R.id.txt_title).text = title
        dialogView.findViewById<TextView>(R.id.txt_).text = msg
        builder.setView(dialogView)
            .setPositiveButton("OK") { dialogInterface, i -> dialogInterface.dismiss() }

        builder.create().show()
    }

    private fun selectPickupDate(txtDate: TextView) {
        val lYear = myCalendar.get(Calendar.YEAR)
        val lMonth = myCalendar.get(Calendar.MONTH)
        val lDay = myCalendar.get(Calendar.DAY_OF_MONTH)

        // The picker opens on myCalendar's date. minDate blocks earlier days, but times on the
        // first allowed day are checked only by compareDate on submit.
        val mdatePickerDialog =
            DatePickerDialog(this, { view, year, month, day ->
                val datePicked = if (month + 1 < 10) {
                    day.toString() + "-" + "0" + (month + 1) + "-" + year
                } else {
                    day.toString() + "-" + (month + 1) + "-" + year
                }
                txtDate.setText(datePicked)

            }, lYear, lMonth, lDay)
        mdatePickerDialog.datePicker.minDate = myCalendar.timeInMillis
        mdatePickerDialog.show()
    }

    private fun selectPickupTime(txtTime: TextView) {
        val mcurrentTime = myCalendar
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)
        // With false for is24HourView the dialog shows AM/PM, but the listener still receives
        // hours from 0 to 23.
        val mTimePicker = TimePickerDialog(
            this,
            TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                txtTime.setText("$selectedHour:$selectedMinute")
            },
            hour,
            minute,
            false
        )
        mTimePicker.show()
    }

    /**
     * Returns true when selectedDate is at or after now + 2 hours. Example: at 10:00 the threshold
     * is 12:00, so 11:59 gives compareTo 1 and returns false, while 12:00 gives 0 and returns
     * true.
     */
    private fun compareDate(selectedDate: Date): Boolean {
        val c = Calendar.getInstance()
        c.add(Calendar.HOUR_OF_DAY, 2)
        val currentDate = c.time

        return currentDate.compareTo(selectedDate) <= 0
    }

    /**
     * Parses local timestamps shaped like "yyyy-MM-ddTHH:mm:ss"; the annotation declares the
     * ParseException that parse throws on text that does not match.
     */
    @Throws(ParseException::class)
    fun String.toDate(): Date {
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(this)
    }
}
