/*
 * Runs the first-launch slider: three captioned images in a pager with a dot indicator, and a Get
 * Started button that leads to login. onCreate fills the image list, binds the views and the
 * button, then asks for permission to read SMS. The button moves on only once fine location is
 * granted. It then marks the launcher status in the session, opens LoginActivity and finishes this
 * screen.
 */
package melletec.crdapp.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import melletec.crdapp.R
import melletec.crdapp.model.ImagesModel
import melletec.crdapp.session.SessionManager
import melletec.crdapp.ui.adapter.ImageSlideAdapter

import me.relex.circleindicator.CircleIndicator

class LandingActivity : AppCompatActivity() {
    private lateinit var sessionManager: SessionManager
    lateinit var viewpager: ViewPager
    lateinit var indicator: CircleIndicator
    lateinit var viewPagerAdapter: ImageSlideAdapter
    private val imageArrayList = ArrayList<ImagesModel>()
    private lateinit var btnGetStarted: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_landing)

        // The list is filled before initView, so the adapter is created over all three slides.
        imageArrayList.add(ImagesModel("Unmatched Professionalism.", R.drawable.slider_image_1))
        imageArrayList.add(ImagesModel("Impeccable Service.", R.drawable.slider_image_2))
        imageArrayList.add(ImagesModel("Premium Experience.", R.drawable.slider_image_3))

        initView()
        initEvents()

        initRunTimePermission()
    }

    private fun initRunTimePermission() {
        val sendSMSCheckStatus = ContextCompat.checkSelfPermission(this@LandingActivity, Manifest.permission.READ_SMS);
        // -1 is PackageManager.PERMISSION_DENIED; any other value means the permission is held,
        // and only a toast is shown.
        if (sendSMSCheckStatus == -1) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_SMS), 100)
        } else {
            Toast.makeText(this, "Permission already granted", Toast.LENGTH_SHORT).show()
        }
    }

    private fun initView() {
        sessionManager = SessionManager.getInstance(this)
        viewpager = findViewById(R.id.viewpager)
        btnGetStarted = findViewById(R.id.btnGetStarted)
        viewPagerAdapter = ImageSlideAdapter(this@LandingActivity, imageArrayList)
        viewpager.setAdapter(viewPagerAdapter)

        indicator = findViewById(R.id.indicator)
        indicator.setViewPager(viewpager)
        indicator.tintIndicator(resources.getColor(R.color.yellow_color))

    }

    private fun initEvents() {
        btnGetStarted.setOnClickListener(View.OnClickListener {
            val getLocationCheckStatus = ContextCompat.checkSelfPermission(this@LandingActivity, Manifest.permission.ACCESS_FINE_LOCATION);
            // When location is denied, the request is fired and the click returns, so the user
            // must tap again after granting to continue.
            if (getLocationCheckStatus == -1) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 100)
                Toast.makeText(this, "Permission not granted", Toast.LENGTH_SHORT).show()

                return@OnClickListener
            } else {
                // The launcher flag is saved before LoginActivity starts, and finish removes this
                // screen from the back stack.
                sessionManager.setAppLauncherStatus(true)
                val intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }

        })

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both permission requests in this class use code 100, so this branch runs for either
        // result. It checks only the first entry of grantResults, which is empty if the request
        // was cancelled.
        if (requestCode == 100) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Toast.makeText(this, "Read SMS Permission Granted", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Read SMS Permission Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
