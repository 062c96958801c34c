/*
 * Holds one composable lambda that ignores its animated-visibility receiver and delegates drawing
 * entirely to the screen's Content.
 */
package cafe.adriel.voyager.transitions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

internal object ScreenTransitionContent158 {

    val Content: @Composable AnimatedVisibilityScope.(Screen) -> Unit = {
        it.Content()
    }
}
