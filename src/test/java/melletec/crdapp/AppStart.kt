package melletec.crdapp

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: starts the stub server and points the app at it, lets Robolectric host the app and
 * launch the manifest's launcher activity, idles past the splash, prints which screen shows and
 * saves a PNG of it under target/.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val server = crdstub.StubServer.start()
        println("Stub server: " + server.url() + " (crdapp.server.url points the app at it)")
        val splash = TestSupport.launchApp()
        println("Launcher: " + splash.javaClass.simpleName)
        TestSupport.idle(3100)
        val screen = TestSupport.launch(TestSupport.nextStarted()!!)
        TestSupport.idle()
        println("Screen: " + screen.javaClass.simpleName)
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        png.parentFile.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: $png")
    }
}
