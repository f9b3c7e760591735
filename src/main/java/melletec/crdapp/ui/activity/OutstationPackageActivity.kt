/*
 * Shows fourteen day-count package labels in a RecyclerView and returns the tapped label to the
 * calling activity with RESULT_OK. onCreate must call initView before initViewValue, because the
 * adapter reads the lateinit list and would throw if it were unset.
 */
package melletec.crdapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import melletec.crdapp.databinding.ActivityOutstationPackageBinding
import melletec.crdapp.ui.adapter.OutstationPackageAdapter

class OutstationPackageActivity : AppCompatActivity() {
    private var _outstationPackage:ActivityOutstationPackageBinding? = null
    val outstationPackage :ActivityOutstationPackageBinding
        get() = _outstationPackage!!

    private lateinit var packageArrayList:ArrayList<String>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _outstationPackage= ActivityOutstationPackageBinding.inflate(layoutInflater)
        setContentView(outstationPackage.root)

        initView()
        initViewValue()
        initViewEvent()
    }

    private fun initView() {
        // Holds the labels "1 CALENDAR DAY" through "14 CALENDAR DAY", in the order the adapter
        // shows them.
        packageArrayList= ArrayList()
        packageArrayList.add("1 CALENDAR DAY")
        packageArrayList.add("2 CALENDAR DAY")
        packageArrayList.add("3 CALENDAR DAY")
        packageArrayList.add("4 CALENDAR DAY")
        packageArrayList.add("5 CALENDAR DAY")
        packageArrayList.add("6 CALENDAR DAY")
        packageArrayList.add("7 CALENDAR DAY")
        packageArrayList.add("8 CALENDAR DAY")
        packageArrayList.add("9 CALENDAR DAY")
        packageArrayList.add("10 CALENDAR DAY")
        packageArrayList.add("11 CALENDAR DAY")
        packageArrayList.add("12 CALENDAR DAY")
        packageArrayList.add("13 CALENDAR DAY")
        packageArrayList.add("14 CALENDAR DAY")

    }

    private fun initViewValue() {
        // The adapter's click callback receives the tapped label and forwards it to onItemClick.
        outstationPackage.packageRecycler.adapter=OutstationPackageAdapter(packageArrayList){
                packageName ->
            onItemClick(packageName)
        }
        outstationPackage.packageRecycler.layoutManager=LinearLayoutManager(this)
    }

    private fun initViewEvent() {
        outstationPackage.ivBack.setOnClickListener {
            finish()
        }
    }
    private fun onItemClick(packageName: String) {
        Log.d("TTTTTTTTT", "onItemClick: "+packageName)
        val intent = Intent()
        intent.putExtra("packageName", packageName)
        // The caller reads the "packageName" extra. Leaving by the back button finishes without
        // setResult, so the caller gets RESULT_CANCELED.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
