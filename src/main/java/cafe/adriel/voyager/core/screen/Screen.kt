/*
 * Defines a screen as anything that draws its own composable UI.
 */
package cafe.adriel.voyager.core.screen

import androidx.compose.runtime.Composable

interface Screen {

    @Composable
    fun Content()
}
