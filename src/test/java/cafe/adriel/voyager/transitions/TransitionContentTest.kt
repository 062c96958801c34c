/*
 * Checks that screen transition contents, hosted by Crossfade or AnimatedContent, end up showing
 * only the current screen once the target changes. Each test keeps its target in snapshot state
 * and composes once. It then asserts the first screen by test tag, mutates the state and waits for
 * idle. Only after that does it assert that the new tag exists and the old one is gone.
 */
package cafe.adriel.voyager.transitions

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import org.junit.Rule
import org.junit.Test

class TransitionContentTest {

    @get:Rule
    val rule = createComposeRule()

    /**
     * A data class, so screens with equal tags compare equal and recomposing with an unchanged tag
     * does not count as a new target.
     */
    private data class TagScreen(val tag: String) : Screen {
        @Composable
        override fun Content() {
            Box(Modifier.size(10.dp).testTag(tag))
        }
    }

    @Test
    fun crossfadeShowsTheCurrentScreen() {
        var screen: Screen by mutableStateOf(TagScreen("first"))
        rule.setContent {
            Crossfade(targetState = screen) { CrossfadeTransitionContent.Content(it) }
        }
        rule.onNodeWithTag("first").assertExists()

        screen = TagScreen("second")
        // waitForIdle lets recomposition and the transition animation finish, since until then the
        // outgoing screen can still be in the tree.
        rule.waitForIdle()
        rule.onNodeWithTag("second").assertExists()
        rule.onNodeWithTag("first").assertDoesNotExist()
    }

    @Test
    fun animatedContentShowsTheCurrentScreenForEachTransition() {
        val transitions: List<@Composable AnimatedVisibilityScope.(Screen) -> Unit> = listOf(
            FadeTransitionContent.Content, FadeTransitionAltContent.Content,
            ScaleTransitionContent.Content, ScaleTransitionAltContent.Content,
            ScreenTransitionContent62.Content, ScreenTransitionContent86.Content,
            ScreenTransitionContent111.Content, ScreenTransitionContent137.Content,
            ScreenTransitionContent158.Content
        )
        var page by mutableStateOf("a")
        rule.setContent {
            Row {
                // Each transition gets its own AnimatedContent, and the index in the tag keeps
                // their nodes apart; for example, index 2 on page a gives tag a2.
                transitions.forEachIndexed { index, content ->
                    AnimatedContent(targetState = TagScreen("$page$index")) { content(this, it) }
                }
            }
        }
        transitions.indices.forEach { rule.onNodeWithTag("a$it").assertExists() }

        page = "b"
        rule.waitForIdle()
        transitions.indices.forEach {
            rule.onNodeWithTag("b$it").assertExists()
            rule.onNodeWithTag("a$it").assertDoesNotExist()
        }
    }
}
