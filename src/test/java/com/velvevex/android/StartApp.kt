/*
 * Launches the app's launcher screen on a tall phone display with native rendering, writes a PNG
 * of it and prints the activity's class followed by each on-screen text, one indented line apiece.
 */
package com.velvevex.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): the host creates LidlApp from the manifest and launches the
 * launcher activity against the backend stand-in; this saves a screenshot and prints the texts on
 * screen. Not part of the test run (its name is not a test name).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = Screens.launch().get()
        // Relative path, so the image lands under whatever directory the run starts in.
        val file = File("target/start/launch.png")
        Screens.screenshot(activity, file)
        println("Started ${activity.javaClass.name}; screenshot: ${file.absolutePath}")
        Screens.texts(activity).forEach { println("  $it") }
    }
}
