package com.selverel.hbld

import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend stand-in, opens the app from its launcher under
 * Robolectric, reports the screen it reaches and writes a screenshot of it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Before
    fun backend() = AppRunner.startBackend()

    @After
    fun stop() = AppRunner.stopBackend()

    @Test
    fun start() {
        AppRunner.launch()
        AppRunner.settle(4000)
        val screen = AppRunner.top()
        AppRunner.screenshot(screen, File("target/start-screen.png"))
        println("Reached: ${screen.javaClass.simpleName} (screenshot: target/start-screen.png)")
    }
}
