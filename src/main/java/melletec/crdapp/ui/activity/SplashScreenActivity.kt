/*
 * Shows the logo growing and shrinking while a fixed three-second delay runs, then opens one of
 * three screens based on two session flags and closes itself. onCreate binds the logo view, gets
 * the session instance, starts the animator and then schedules the routing on the main-thread
 * handler. onDestroy drops the pending routing and cancels the animator so neither acts on a
 * destroyed activity.
 */
package melletec.crdapp.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import melletec.crdapp.R
import melletec.crdapp.session.SessionManager

class SplashScreenActivity : AppCompatActivity() {
    lateinit var sessionManager: SessionManager
    lateinit var logoImageView: ImageView
    /**
     * Bound to the main looper, so the delayed routing block runs on the UI thread, where it can
     * start activities.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var splashAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        initView()
        initViewValue()
        initViewEvent()
    }

    private fun initView() {
        logoImageView = findViewById(R.id.logoImageView)
    }

    private fun initViewValue() {
        sessionManager = SessionManager.getInstance(this)

        // Scale runs from 1.0 to 1.5 over 3000 ms. With repeatCount 3 and REVERSE it plays four
        // passes (grow, shrink, grow, shrink), about 12 s in all, so the routing at 3 s normally
        // ends the screen mid-animation.
        val animator = ValueAnimator.ofFloat(1.0f, 1.5f).apply {
            duration = 3000 // 3 seconds
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                logoImageView.scaleX = value
                logoImageView.scaleY = value
            }
            repeatCount = 3
            repeatMode = ValueAnimator.REVERSE
        }
        animator.start()
        splashAnimator = animator
    }

    private fun initViewEvent() {
        handler.postDelayed({
            // A false launcher flag goes to the landing screen. A true one goes to the dashboard
            // when logged in and to login otherwise. Each branch calls finish() so back does not
            // return here.
            if (sessionManager.appLauncherStatus) {
                if (sessionManager.appLoginStatus) {
                    val intent = Intent(this@SplashScreenActivity, DashboardActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this@SplashScreenActivity, LandingActivity::class.java)
                startActivity(intent)
                finish()
            }
        }, 3000)  // 3000 ms or 3 seconds
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler, so the routing
        // cannot fire after destruction.
        handler.removeCallbacksAndMessages(null)
        splashAnimator?.cancel()
        super.onDestroy()
    }
}
