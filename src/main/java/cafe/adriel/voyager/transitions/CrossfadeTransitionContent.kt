/*
 * Holds a composable lambda that draws the given screen by calling its own Content.
 */
package cafe.adriel.voyager.transitions

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

internal object CrossfadeTransitionContent {

    val Content: @Composable (Screen) -> Unit = {
        it.Content()
    }
}
