/*
 * Wraps callbacks so that each call also updates a piece of Compose state. ChatCallbacks forwards
 * a reaction and then sets its Boolean state to false. TextChangeCallback stores the new text
 * before forwarding it. SceneChangeCallback saves the zip code when a finished scene is a region
 * search, then forwards every scene.
 */
package circle.compose.content

import androidx.compose.runtime.MutableState
import app.circle.model.BelroTraReaction
import com.mivalin.meldevel.domain.model.diagnosis.Diagnosis
import com.mivalin.meldevel.domain.model.region.ZipCode
import diagnosis2.FinishedScene

private class ChatCallbacks(
    private val state: MutableState<Boolean>,
    private val callback: (BelroTraReaction) -> Unit,
) : (BelroTraReaction) -> Unit {
    override fun invoke(p1: BelroTraReaction) {
        callback(p1)
        // This is cleared only after the callback returns, so the callback still sees the previous
        // state value.
        state.value = false
    }
}

private class TextChangeCallback(
    private val state: MutableState<String>,
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(newText: String) {
        // The text is stored first so the callback can already read it from state.
        state.value = newText
        callback(newText)
    }
}

private class SceneChangeCallback(
    private val state: MutableState<ZipCode?>,
    private val callback: (FinishedScene) -> Unit,
) : (FinishedScene) -> Unit {
    override fun invoke(p1: FinishedScene) {
        val scene = p1.scene
        // Remember the zip code chosen in the region search scene
        if (scene is Diagnosis.Scene.SearchRegion) {
            state.value = scene.selectedRegion.zipCode
        }
        // Other scene types leave the stored zip code as it was.
        callback(p1)
    }
}
